/*
 * Lazy initializer that resolves C2cOrderViewModel through Koin for a given LifecycleOwner.
 * BuyDialogFragment uses it for its viewModel delegate, so the model is looked up on first access
 * rather than at construction.
 */
package app.c2c.fastbuy;

import androidx.lifecycle.LifecycleOwner;

import app.c2c.order.C2cOrderViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelSupplier extends Lambda<C2cOrderViewModel> implements Function0<C2cOrderViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public ViewModelSupplier(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = owner;
        // qualifier and parameters are always stored as null
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public C2cOrderViewModel invoke() {
        LifecycleOwner owner = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // Calls Koin's getViewModel with the owner, the Kotlin class of C2cOrderViewModel, and the
        // stored qualifier and parameters. The result is the instance kept in that owner's
        // ViewModel store.
        return (C2cOrderViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(C2cOrderViewModel.class), qualifier, parameters);
    }
}
