/*
 * Resolves the KycViewModel from the Koin root scope reached through the given ComponentCallbacks.
 * It is a zero-argument function so that Kyc2Step1Activity can wrap it in a lazy, and the lookup
 * then runs only when the view model is first read.
 */
package io.bithumb.android.user.kyc;

import android.content.ComponentCallbacks;

import app.kyc.verify.KycViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class KycViewModelProvider extends Lambda<KycViewModel> implements Function0<KycViewModel> {
    /**
     * The activity passes itself here, and it serves only to find the Koin container.
     */
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final KycViewModel invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier1 = qualifier;
        Function0 parameters1 = parameters;
        // Koin finds the binding by Kotlin class, and the cast matches because the lookup asks for
        // KycViewModel.
        return (KycViewModel) ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(KycViewModel.class), qualifier1, parameters1);
    }

    public KycViewModelProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = null;
        this.parameters = null;
    }
}
