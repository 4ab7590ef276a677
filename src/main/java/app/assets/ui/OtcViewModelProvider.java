/*
 * A zero-argument Kotlin function that obtains an AssetsViewModel through Koin's view-model
 * support for the given lifecycle owner. It is used as the initializer of a Kotlin lazy, so the
 * view model is requested only on first access.
 */
package app.assets.ui;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.AssetsViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OtcViewModelProvider extends Lambda<AssetsViewModel> implements Function0<AssetsViewModel> {
    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public OtcViewModelProvider(LifecycleOwner lifecycleOwner, Qualifier qualifier2, Function0 function0) {
        // The qualifier and parameter arguments are not stored; both fields are always null, so
        // the view model is looked up by class alone.
        super(0);
        this.owner = lifecycleOwner;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final AssetsViewModel invoke() {
        // Koin's getViewModel ties the instance to the owner's lifecycle, so repeated calls for
        // the same owner go through that owner's view-model store.
        return (AssetsViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(AssetsViewModel.class), this.qualifier, this.parameters);
    }
}
