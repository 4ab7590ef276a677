/*
 * Returns the WithdrawViewModel for the given lifecycle owner through Koin's getViewModel, so
 * repeated calls from the same owner share one instance kept in its view model store.
 * WithdrawFragment uses it as a lazy initializer, and this view model supplies the quota, fee,
 * chain and result data that the screen observes.
 */
package app.assets.ui;

import androidx.lifecycle.LifecycleOwner;
import app.asset.viewmodel.WithdrawViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;

public final class LazyWithdrawViewModel extends Lambda implements Function0 {
    public final LifecycleOwner viewModelOwner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        LifecycleOwner viewModelOwner = this.viewModelOwner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(viewModelOwner, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WithdrawViewModel.class), qualifier, parameters);
    }

    public LazyWithdrawViewModel(LifecycleOwner viewModelOwner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.viewModelOwner = viewModelOwner;
        this.qualifier = null;
        this.parameters = null;
    }
}
