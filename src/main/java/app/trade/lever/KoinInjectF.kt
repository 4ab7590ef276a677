package app.trade.lever

import android.content.ComponentCallbacks
import app.session.SessionManager
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoin

// Looks up the instance from Koin; the qualifier and parameters passed in are not kept.
class KoinInjectF(private val callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: Function0<*>?): Function0<SessionManager> {override fun invoke(): SessionManager = callbacks.getKoin().rootScope.get(SessionManager::class, qualifier, parameters as ParametersDefinition?); private val qualifier: Qualifier? = null; private val parameters: Function0<*>? = null }
