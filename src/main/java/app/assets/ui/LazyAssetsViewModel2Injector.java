/*
 * When invoked, obtains an AssetsViewModel2 through Koin's ViewModel support for the given
 * lifecycle owner. The instance lives in that owner's ViewModel store, so repeated calls for the
 * same owner return the same ViewModel.
 */
package app.assets.ui;

import androidx.lifecycle.LifecycleOwner;
import app.asset.viewmodel.AssetsViewModel2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyAssetsViewModel2Injector
        extends Lambda<AssetsViewModel2> implements Function0<AssetsViewModel2> {
    public final LifecycleOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public AssetsViewModel2 invoke() {
        LifecycleOwner lifecycleOwner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return (AssetsViewModel2) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(AssetsViewModel2.class), qualifier, parameters);
    }

    /**
     * Only the owner is kept. The qualifier and parameters are stored as null regardless of the
     * arguments, so the lookup is by class alone.
     */
    public LazyAssetsViewModel2Injector(final LifecycleOwner outer, final org.koin.core.qualifier.Qualifier qualifier, final Function0 function0) {
        super(0);
        this.owner = outer;
        this.qualifier = null;
        this.parameters = null;
    }
}
