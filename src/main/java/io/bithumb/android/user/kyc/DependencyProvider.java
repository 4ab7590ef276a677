/*
 * Resolves a CountryPicker from the Koin root scope reached through the given ComponentCallbacks.
 * It is written as a zero-argument function so that Kyc2Step1Activity can wrap it in a lazy, and
 * the container lookup then runs only when the picker is first read.
 */
package io.bithumb.android.user.kyc;

import android.content.ComponentCallbacks;

import app.web.navigation.starter.CountryPicker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class DependencyProvider extends Lambda<CountryPicker> implements Function0<CountryPicker> {
    /**
     * The activity passes itself here, and it is used only to reach the Koin container.
     */
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public DependencyProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final CountryPicker invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier1 = this.qualifier;
        Function0 parameters1 = this.parameters;
        // Koin finds the binding by Kotlin class, and the cast matches because the lookup asks for
        // CountryPicker itself.
        return (CountryPicker) ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(CountryPicker.class), qualifier1, parameters1);
    }
}
