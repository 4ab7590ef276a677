package app.trade.lever

import android.content.ComponentCallbacks
import app.web.navigation.external.IntentLauncher
import b1.b.c.m.Qualifier
import w0.b0.t.b.w0.m.o1.c

// Looks up the instance from Koin; the qualifier and parameters passed in are not kept.
class KoinInjectG(private val callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: Function0<*>?): Function0<IntentLauncher> {override fun invoke(): IntentLauncher = c.T(callbacks).c.b(IntentLauncher::class, qualifier, parameters); private val qualifier: Qualifier? = null; private val parameters: Function0<*>? = null }
