/*
 * Resolves the SessionManager from Koin's root scope when invoked, and serves as the initializer
 * of a lazy injection. The component-callbacks field locates the Koin instance, and the qualifier
 * and parameters fields are passed to the root scope's get under the SessionManager class key.
 */
package io.bithumb.android.user.security;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ConfigServiceProvider extends Lambda<SessionManager> implements Function0<SessionManager> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final SessionManager invoke() {
        ComponentCallbacks callbacks = $this_inject;
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        // Uses the root scope, not a lifecycle-bound view-model scope, so the result does not
        // depend on any owner's lifecycle.
        return (SessionManager) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, parameters);
    }

    public ConfigServiceProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }
}
