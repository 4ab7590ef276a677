/*
 * invoke gets the Koin instance from the stored ComponentCallbacks and requests a SessionManager
 * by Kotlin class from its root scope, casting what comes back. Only the callbacks argument is
 * kept. Qualifier and parameters are stored as null regardless of the arguments, so the request
 * carries no qualifier or parameters. Wrapped in kotlin.LazyKt.lazy, it runs on the first read of
 * the delegate.
 */
package io.bithumb.android.presentation.setting;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the SessionManager from Koin for a lazy delegate.
public final class ConfigInjector extends Lambda<SessionManager> implements Function0<SessionManager> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public ConfigInjector(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        $this_inject = callbacks;
        $qualifier = null;
        $parameters = null;
    }

    @Override
    public final SessionManager invoke() {
        ComponentCallbacks callbacks = $this_inject;
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        return (SessionManager) ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, parameters);
    }
}
