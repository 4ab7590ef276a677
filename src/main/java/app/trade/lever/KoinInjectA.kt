package app.trade.lever

import android.content.ComponentCallbacks
import app.agreement.SymbolConfigRepository
import b1.b.c.m.Qualifier
import w0.b0.t.b.w0.m.o1.c

// Looks up the instance from Koin; the qualifier and parameters passed in are not kept.
class KoinInjectA(private val callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: Function0<*>?):
    Function0<SymbolConfigRepository> {override fun invoke(): SymbolConfigRepository = c.T(callbacks).c.b(SymbolConfigRepository::class, qualifier, parameters); private val qualifier: Qualifier? = null
    /**
     * invoke reads these properties, not the constructor arguments, so every lookup passes a null
     * qualifier and null parameters.
     */
    private val parameters: Function0<*>? = null }
