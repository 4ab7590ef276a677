/*
 * Koin-backed factory for the TicketVerifyViewModel held in BindEmailActivity.bindEmailViewModel.
 * invoke resolves the view model scoped to the stored LifecycleOwner. The constructor keeps only
 * the owner and always stores null for the qualifier and the parameters, so resolution is
 * unqualified and parameterless whatever the caller passes.
 */
package io.bithumb.android.user.security;

import androidx.lifecycle.LifecycleOwner;

import app.user.account.TicketVerifyViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class BindEmailViewModelProvider extends Lambda<TicketVerifyViewModel> implements Function0<TicketVerifyViewModel> {
    public final Function0 $parameters;
    public final Qualifier $qualifier;
    public final LifecycleOwner $this_viewModel;

    public BindEmailViewModelProvider(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override // kotlin.jvm.functions.Function0
    public TicketVerifyViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        // Under a kotlin Lazy this runs on the first getValue, and that Lazy then keeps the view
        // model it returns.
        return (TicketVerifyViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(TicketVerifyViewModel.class), qualifier, function0);
    }
}
