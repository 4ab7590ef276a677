package io.bithumb.android.assets.activity;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.AssetCoinConfigLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Gets an AssetCoinConfigLoader tied to the lifecycle owner, so repeated calls for the same owner
 * go through the same lookup.
 */
public final class DetailViewModelInjector extends j  implements a<AssetCoinConfigLoader> {
    public final LifecycleOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final a parameters;

    @Override
    public AssetCoinConfigLoader invoke() {
        LifecycleOwner lifecycleOwner = this.owner;
        // Resolved by class for this owner with the stored qualifier and parameters.
        return (AssetCoinConfigLoader) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, w.a(AssetCoinConfigLoader.class), this.qualifier, this.parameters);
    }

   /**
    * Only the owner is kept; qualifier and parameters are always stored as null.
    */
   public DetailViewModelInjector(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, a parameters) {
       super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }
}
