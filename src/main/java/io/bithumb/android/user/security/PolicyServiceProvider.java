/*
 * Resolves the AssetNavigator from Koin's root scope when invoked, and serves as a lazy injection
 * initializer. The component-callbacks field finds the Koin instance, and the qualifier and
 * parameters fields go to the root scope's get together with the AssetNavigator class key.
 */
package io.bithumb.android.user.security;

import android.content.ComponentCallbacks;

import app.web.navigation.starter.AssetNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class PolicyServiceProvider extends Lambda<AssetNavigator> implements Function0<AssetNavigator> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final AssetNavigator invoke() {
        ComponentCallbacks callbacks = $this_inject;
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        // Nothing is cached here, because the lazy delegate that holds this function keeps the
        // first result and calls invoke only once.
        return (AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), qualifier, parameters);
    }

    public PolicyServiceProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }
}
