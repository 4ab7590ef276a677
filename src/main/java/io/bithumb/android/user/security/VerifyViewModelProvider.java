/*
 * Resolves a PhoneVerifyViewModel through Koin's getViewModel for the stored lifecycle owner,
 * forwarding the stored parameter function so the definition receives the values it supplies. The
 * fund password screen passes the CAPITAL_CODE_OPERATION parameters here.
 */
package io.bithumb.android.user.security;

import androidx.lifecycle.LifecycleOwner;

import app.verification.viewmodel.PhoneVerifyViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class VerifyViewModelProvider extends Lambda<PhoneVerifyViewModel> implements Function0<PhoneVerifyViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters;

    public VerifyViewModelProvider(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
        this.$parameters = function0;
    }

    @Override
    public PhoneVerifyViewModel invoke() {
        // Every invoke repeats the lookup; a null qualifier selects the unqualified definition.
        LifecycleOwner lifecycleOwner = this.$this_viewModel;
        return (PhoneVerifyViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(PhoneVerifyViewModel.class), this.$qualifier, this.$parameters);
    }
}
