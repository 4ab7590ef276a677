package app.trade.lever

import android.content.ComponentCallbacks
import app.web.navigation.trading.OrderTypeStore
import b1.b.c.m.Qualifier
import w0.b0.t.b.w0.m.o1.c

// Looks up the instance from Koin; the qualifier and parameters passed in are not kept.
class KoinInjectC(private val callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: Function0<*>?): Function0<OrderTypeStore> {override fun invoke(): OrderTypeStore = c.T(callbacks).c.b(OrderTypeStore::class, qualifier, parameters); private val qualifier: Qualifier? = null; private val parameters: Function0<*>? = null }
