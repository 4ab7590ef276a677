/*
 * Lazily supplies the PhoneVerifyViewModel for AddBankCardActivity. invoke asks Koin's
 * getViewModel for the instance bound to the stored lifecycle owner, passing the parameter factory
 * given at construction.
 */
package io.bithumb.android.user.receipt;

import androidx.lifecycle.LifecycleOwner;

import app.verification.viewmodel.PhoneVerifyViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


public final class BankCardViewModelProvider extends Lambda<PhoneVerifyViewModel> implements Function0<PhoneVerifyViewModel> {
    public final Function0 $parameters;
    public final Qualifier $qualifier;
    public final LifecycleOwner $this_viewModel;

    public BankCardViewModelProvider(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
        // The qualifier is fixed to null whatever is passed, so Koin resolves the unqualified
        // PhoneVerifyViewModel definition.
        this.$qualifier = null;
        this.$parameters = function0;
    }

    @Override
    public PhoneVerifyViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        // Because the activity wraps this in LazyKt.lazy, this lookup runs once, on first access.
        return (PhoneVerifyViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(PhoneVerifyViewModel.class), qualifier, function0);
    }
}
