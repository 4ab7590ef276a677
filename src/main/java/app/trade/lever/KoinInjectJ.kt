package app.trade.lever

import android.content.ComponentCallbacks
import app.web.navigation.alert.ConfirmDialog
import b1.b.c.m.Qualifier
import w0.b0.t.b.w0.m.o1.c

// Looks up the instance from Koin; the qualifier and parameters passed in are not kept.
class KoinInjectJ(private val callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: Function0<*>?): Function0<ConfirmDialog> {override fun invoke(): ConfirmDialog = c.T(callbacks).c.b(ConfirmDialog::class, qualifier, parameters); private val qualifier: Qualifier? = null
    /**
     * invoke reads these properties rather than the constructor arguments, so every lookup passes
     * null for qualifier and parameters.
     */
    private val parameters: Function0<*>? = null }
