package app.trade.lever

import android.content.ComponentCallbacks
import app.agreement.SymbolConfigRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoin

// Looks up the instance from Koin; the qualifier and parameters passed in are not kept.
class KoinInjectA(private val callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: Function0<*>?):
    Function0<SymbolConfigRepository> {override fun invoke(): SymbolConfigRepository = callbacks.getKoin().rootScope.get(SymbolConfigRepository::class, qualifier, parameters as ParametersDefinition?); private val qualifier: Qualifier? = null
    /**
     * invoke reads these properties, not the constructor arguments, so every lookup passes a null
     * qualifier and null parameters.
     */
    private val parameters: Function0<*>? = null }
