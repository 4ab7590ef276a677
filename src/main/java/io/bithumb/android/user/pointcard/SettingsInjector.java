/*
 * Lazy initializer that fetches the SessionManager registered in Koin's root scope, reaching Koin
 * through the given ComponentCallbacks. MyPointCardActivity reads its security preferences on
 * first access to decide whether coupon values start hidden.
 */
package io.bithumb.android.user.pointcard;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.internal.Reflection;

public final class SettingsInjector extends Lambda implements Function0 {
    /**
     * Used only to reach the Koin instance. The returned SessionManager comes from the root scope,
     * not from a per-activity scope.
     */
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = $this_inject;
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        return ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, parameters);
    }

    public SettingsInjector(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }
}
