package app.trade.lever

import android.content.ComponentCallbacks
import app.agreement.UpgradeChecker
import b1.b.c.m.Qualifier
import w0.b0.t.b.w0.m.o1.c

// Looks up the instance from Koin; the qualifier and parameters passed in are not kept.
class KoinInjectE(private val callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: Function0<*>?): Function0<UpgradeChecker> {override fun invoke(): UpgradeChecker = c.T(callbacks).c.b(UpgradeChecker::class, qualifier, parameters); private val qualifier: Qualifier? = null; private val parameters: Function0<*>? = null }
