/*
 * Supplies the AssetsViewModel for a lifecycle owner through Koin's lifecycle-owner view-model
 * lookup. It is the initializer of OtcBuyFragment's viewModel lazy, so resolution waits until
 * getViewModel is first called.
 */
package app.assets.ui;

import androidx.lifecycle.LifecycleOwner;

import org.koin.core.qualifier.Qualifier;

import app.asset.viewmodel.AssetsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the {@link AssetsViewModel} for the owner; qualifier and parameters are always null.
 */
public final class ViewModelLazy extends Lambda<AssetsViewModel> implements Function0<AssetsViewModel> {

    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    /**
     * The qualifier and parameter arguments are ignored and both fields are null, so the view
     * model is looked up by its class alone.
     */
    public ViewModelLazy(LifecycleOwner LifecycleOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.owner = LifecycleOwner;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public AssetsViewModel invoke() {
        final LifecycleOwner owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // OtcBuyFragment passes itself as the owner, not its view lifecycle owner, so the view
        // model lookup is keyed to the fragment.
        return (AssetsViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(
                owner, Reflection.getOrCreateKotlinClass(AssetsViewModel.class), qualifier, parameters);
    }
}
