/*
 * Supplies the LeverAssetViewModel for AssetsFragment's lazy assetsViewModel$delegate. The Lazy
 * calls invoke on its first getValue, and invoke asks Koin's getViewModel for that class on the
 * stored lifecycle owner, so the instance lives in that owner's view model store instead of being
 * created anew on each call.
 */
package app.assets.fragment;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.LeverAssetViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class AssetsViewModelInjector extends Lambda<LeverAssetViewModel> implements Function0<LeverAssetViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    // The qualifier and parameters are always null for this view model.
    public AssetsViewModelInjector(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 function0) {
        // super(0) declares an arity of zero arguments, matching Function0.
        super(0);
        this.$this_viewModel = lifecycleOwner;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public LeverAssetViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return (LeverAssetViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(LeverAssetViewModel.class), qualifier, parameters);
    }
}
