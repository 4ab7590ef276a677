package app.trade.lever

import android.content.ComponentCallbacks
import app.web.navigation.external.IntentLauncher
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoin

// Looks up the instance from Koin; the qualifier and parameters passed in are not kept.
class KoinInjectG(private val callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: Function0<*>?): Function0<IntentLauncher> {override fun invoke(): IntentLauncher = callbacks.getKoin().rootScope.get(IntentLauncher::class, qualifier, parameters as ParametersDefinition?); private val qualifier: Qualifier? = null; private val parameters: Function0<*>? = null }
