package app.trade.lever

import android.content.ComponentCallbacks
import app.web.navigation.trading.SymbolNavigator
import b1.b.c.m.Qualifier
import w0.b0.t.b.w0.m.o1.c

// Looks up the instance from Koin; the qualifier and parameters passed in are not kept.
class KoinInjectI(private val callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: Function0<*>?): Function0<SymbolNavigator> {override fun invoke(): SymbolNavigator = c.T(callbacks).c.b(SymbolNavigator::class, qualifier, parameters); private val qualifier: Qualifier? = null; private val parameters: Function0<*>? = null }
