/*
 * Lazily supplies the PaymentChannelViewModel for AddBankCardActivity by asking Koin's
 * getViewModel for the instance bound to the stored lifecycle owner; the activity's Lazy runs this
 * once, on first access.
 */
package io.bithumb.android.user.receipt;

import androidx.lifecycle.LifecycleOwner;

import app.user.account.PaymentChannelViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


public final class BankMessageViewModelProvider extends Lambda<PaymentChannelViewModel> implements Function0<PaymentChannelViewModel> {
    public final Function0 $parameters;
    public final Qualifier $qualifier;
    public final LifecycleOwner $this_viewModel;

    public BankMessageViewModelProvider(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
        // Both qualifier and parameters are fixed to null whatever is passed, so Koin builds
        // PaymentChannelViewModel from its unqualified definition with no parameters.
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public PaymentChannelViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        return (PaymentChannelViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(PaymentChannelViewModel.class), qualifier, function0);
    }
}
