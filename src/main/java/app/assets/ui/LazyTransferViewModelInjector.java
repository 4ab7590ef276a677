/*
 * When invoked, obtains a LeverAssetViewModel through Koin's ViewModel support for the given
 * lifecycle owner. It lives in that owner's ViewModel store, so repeated calls for the same owner
 * return one instance, and the lazy wrapper calls invoke once.
 */
package app.assets.ui;

import androidx.lifecycle.LifecycleOwner;
import app.asset.viewmodel.LeverAssetViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyTransferViewModelInjector
        extends Lambda<LeverAssetViewModel> implements Function0<LeverAssetViewModel> {
    public final LifecycleOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public LeverAssetViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return (LeverAssetViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(LeverAssetViewModel.class), qualifier, parameters);
    }

    /**
     * Only the owner is kept. The qualifier and parameters are set to null whatever is passed, so
     * the ViewModel is found by class alone.
     */
    public LazyTransferViewModelInjector(final LifecycleOwner outer, final org.koin.core.qualifier.Qualifier qualifier, final Function0 function0) {
        super(0);
        this.owner = outer;
        this.qualifier = null;
        this.parameters = null;
    }
}
