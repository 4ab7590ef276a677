package app.trade.lever

import android.content.ComponentCallbacks
import app.web.navigation.trading.SymbolConfigStore
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoin

// Looks up the instance from Koin; the qualifier and parameters passed in are not kept.
class KoinInjectH(private val callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: Function0<*>?): Function0<SymbolConfigStore> {override fun invoke(): SymbolConfigStore = callbacks.getKoin().rootScope.get(SymbolConfigStore::class, qualifier, parameters as ParametersDefinition?); private val qualifier: Qualifier? = null; private val parameters: Function0<*>? = null }
