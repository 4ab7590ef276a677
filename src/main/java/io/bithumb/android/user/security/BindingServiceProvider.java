/*
 * Supplies the phone-verification view model for a lifecycle owner as a zero-argument function,
 * which a lazy delegate calls on first access. invoke passes the owner, qualifier and parameters
 * fields to Koin's getViewModel together with the PhoneVerifyViewModel class, so the instance
 * comes from Koin's definitions and is bound to that owner.
 */
package io.bithumb.android.user.security;

import androidx.lifecycle.LifecycleOwner;

import app.verification.viewmodel.PhoneVerifyViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class BindingServiceProvider extends Lambda<PhoneVerifyViewModel> implements Function0<PhoneVerifyViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public PhoneVerifyViewModel invoke() {
        LifecycleOwner owner = $this_viewModel;
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        return (PhoneVerifyViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(PhoneVerifyViewModel.class), qualifier, parameters);
    }

    public BindingServiceProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier = null;
        this.$parameters = parameters;
    }
}
