package io.bithumb.android.assets.activity;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.AssetListViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(
        d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003",
        d2 = {"LLandroidx/lifecycle/ViewModel;;", "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"},
        mv = {1, 4, 0}
)
public final class AssetViewModelLazy extends Lambda<AssetListViewModel> implements Function0<AssetListViewModel> {
    public final Qualifier qualifier;
    public final Function0 parameters;
    public final LifecycleOwner owner;

    @Override
    public AssetListViewModel invoke() {
        LifecycleOwner receiver = this.owner;
        return (AssetListViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(receiver, Reflection.getOrCreateKotlinClass(AssetListViewModel.class), this.qualifier, this.parameters);
    }

    public AssetViewModelLazy(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        // Resolved with the given qualifier and parameters.
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
