/*
 * Lazy factory that resolves AssetListViewModel through Koin, scoped to the lifecycle owner it was
 * given. The constructor keeps only the owner and sets the qualifier and parameters to null
 * whatever is passed, so each resolution uses the default definition with no parameters. Because
 * the model is stored in the owner's view model store, repeated invokes for the same owner return
 * one instance.
 */
package app.assets.ui;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.AssetListViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AssetListViewModelProvider extends Lambda<AssetListViewModel> implements Function0<AssetListViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public AssetListViewModel invoke() {
        LifecycleOwner owner = $this_viewModel;
        org.koin.core.qualifier.Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        return (AssetListViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(AssetListViewModel.class), qualifier, parameters);
    }

    public AssetListViewModelProvider(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        $this_viewModel = owner;
        $qualifier = null;
        $parameters = null;
    }
}
