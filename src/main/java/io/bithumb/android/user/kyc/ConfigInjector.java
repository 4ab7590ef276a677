/*
 * Resolves a CountryPicker through Koin when invoked. invoke gets the Koin instance tied to the
 * stored ComponentCallbacks and asks its root scope for that type, so each call performs one
 * lookup. The activity wraps it in a lazy, so in practice the lookup runs once, on first getValue.
 */
package io.bithumb.android.user.kyc;

import android.content.ComponentCallbacks;

import app.web.navigation.starter.CountryPicker;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class ConfigInjector extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(CountryPicker.class), this.$qualifier, this.$parameters);
    }

    public ConfigInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        // Both fields are set to null whatever is passed in, so the lookup always runs with no
        // qualifier and no parameters.
        this.$qualifier = null;
        this.$parameters = null;
    }
}
