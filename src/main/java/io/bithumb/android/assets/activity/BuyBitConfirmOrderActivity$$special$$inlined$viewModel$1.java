package io.bithumb.android.assets.activity;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.AssetsViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the AssetsViewModel for the owner on first use.
@Metadata(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"LLandroidx/lifecycle/ViewModel;;",
        "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}, mv = {1, 4, 0})
public final class BuyBitConfirmOrderActivity$$special$$inlined$viewModel$1 extends Lambda<AssetsViewModel> implements Function0<AssetsViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public AssetsViewModel invoke() {
        LifecycleOwner owner = $this_viewModel;
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        return (AssetsViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(AssetsViewModel.class), qualifier, parameters);
    }

    public BuyBitConfirmOrderActivity$$special$$inlined$viewModel$1(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        $this_viewModel = owner;
        $qualifier = null;
        $parameters = null;
    }
}
