/*
 * Lazily resolves the SessionManager for a component by fetching it from the root scope of the
 * component's Koin instance. This differs from the view-model providers, which go through a
 * lifecycle owner.
 */
package io.bithumb.android.user.receipt;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


public final class ComponentInjector extends Lambda<SessionManager> implements Function0<SessionManager> {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final Qualifier $qualifier;

    public ComponentInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        // Qualifier and parameters are fixed to null whatever is passed, so the unqualified
        // SessionManager definition is fetched with no parameters.
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public final SessionManager invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        return (SessionManager) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, function0);
    }
}
