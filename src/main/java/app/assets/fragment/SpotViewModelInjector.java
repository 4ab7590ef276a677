/*
 * Supplies the RateMapViewModel for AssetsFragment's lazy spotViewModel$delegate. invoke asks
 * Koin's getViewModel for that class on the stored lifecycle owner, so repeated requests for the
 * same owner share one instance held in that owner's view model store.
 */
package app.assets.fragment;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.RateMapViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class SpotViewModelInjector extends Lambda<RateMapViewModel> implements Function0<RateMapViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    // The qualifier and parameters are always null for this view model.
    public SpotViewModelInjector(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 function0) {
        // super(0) declares an arity of zero arguments, matching Function0.
        super(0);
        this.$this_viewModel = lifecycleOwner;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public RateMapViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return (RateMapViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(RateMapViewModel.class), qualifier, parameters);
    }
}
