/*
 * Supplies the AssetsViewModel for SellCryptoFragment.viewModelLazy. invoke asks Koin for a view
 * model of that class on the stored lifecycle owner, so repeat calls on the same owner get the
 * instance already held in its store. Only the owner is kept from the constructor, and the lookup
 * uses the null-initialized qualifier and parameters fields.
 */
package app.assets.ui;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.AssetsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SellViewModelInjector extends Lambda<AssetsViewModel> implements Function0<AssetsViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final org.koin.core.qualifier.Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public SellViewModelInjector(LifecycleOwner lifecycleOwner, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
    }

    @Override
    public AssetsViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.$this_viewModel;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        return (AssetsViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AssetsViewModel.class), qualifier, function0);
    }
}
