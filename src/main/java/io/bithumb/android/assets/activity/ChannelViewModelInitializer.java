/*
 * Supplies the AssetsViewModel for the activity's lazy viewModel field by asking Koin, on invoke,
 * for the view model of the given owner. Qualifier and parameters are always stored as null,
 * whatever the caller passes, so the view model is resolved by its type alone.
 */
package io.bithumb.android.assets.activity;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.AssetsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;

public final class ChannelViewModelInitializer extends Lambda<AssetsViewModel> implements Function0<AssetsViewModel> {
    public final Function0 $parameters;
    public final Qualifier $qualifier;
    public final LifecycleOwner $this_viewModel;

    public ChannelViewModelInitializer(LifecycleOwner viewModelStoreOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = viewModelStoreOwner;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public AssetsViewModel invoke() {
        LifecycleOwner owner = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        // Koin keeps the view model in the owner's view model store, so another invoke for the
        // same owner returns the instance already there.
        return (AssetsViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AssetsViewModel.class), qualifier, function0);
    }
}
