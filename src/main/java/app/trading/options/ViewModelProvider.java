/*
 * Supplier wrapped in the markets fragment's viewModel Lazy. When invoked, it asks Koin for the
 * OptionProfitLossPager view model bound to the given LifecycleOwner. The pager is therefore
 * created or looked up only when the fragment first reads it, and it is returned as Object for the
 * caller to cast.
 */
package app.trading.options;

import androidx.lifecycle.LifecycleOwner;

import app.trade.option.profitloss.OptionProfitLossPager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelProvider extends Lambda implements Function0 {
    public final LifecycleOwner $this_viewModel;
    public final Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;

    public ViewModelProvider(LifecycleOwner receiver, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = receiver;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public Object invoke() {
        LifecycleOwner owner = this.$this_viewModel;
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(OptionProfitLossPager.class), this.$qualifier, this.$parameters);
    }
}
