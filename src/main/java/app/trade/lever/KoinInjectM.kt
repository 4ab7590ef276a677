package app.trade.lever

import android.content.ComponentCallbacks
import app.trading.watcher.TradingWatcher
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoin

// Looks up the instance from Koin; the qualifier and parameters passed in are not kept.
class KoinInjectM(private val callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: Function0<*>?): Function0<TradingWatcher> {override fun invoke(): TradingWatcher = callbacks.getKoin().rootScope.get(TradingWatcher::class, qualifier, parameters as ParametersDefinition?); private val qualifier: Qualifier? = null
    /**
     * invoke reads these properties rather than the constructor arguments, so every lookup passes
     * null for qualifier and parameters.
     */
    private val parameters: Function0<*>? = null }
