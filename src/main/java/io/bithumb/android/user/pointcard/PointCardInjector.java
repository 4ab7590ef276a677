/*
 * Lazy initializer that fetches the WebActivityStarter registered in Koin's root scope. It reaches
 * Koin through the ComponentCallbacks it was given, which in MyPointCardActivity is the activity
 * itself. Because this is a root-scope lookup, the instance is not tied to that activity's
 * lifecycle.
 */
package io.bithumb.android.user.pointcard;

import android.content.ComponentCallbacks;

import app.web.navigation.starter.WebActivityStarter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.internal.Reflection;

public final class PointCardInjector extends Lambda implements Function0 {
    /**
     * Used only to reach the Koin instance; it plays no part in scoping the result.
     */
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = $this_inject;
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        return ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(WebActivityStarter.class), qualifier, parameters);
    }

    public PointCardInjector(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }
}
