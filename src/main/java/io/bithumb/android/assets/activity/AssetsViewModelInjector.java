package io.bithumb.android.assets.activity;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.AssetRecordPager2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Gets the AssetRecordPager2 tied to the lifecycle owner; the activity sets its coin type and
 * observes its records.
 */
public final class AssetsViewModelInjector extends j  implements a<AssetRecordPager2> {
    public final LifecycleOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final a parameters;

    @Override
    public AssetRecordPager2 invoke() {
        LifecycleOwner scope = this.owner;
        // Resolved by class for this owner with the stored qualifier and parameters.
        return (AssetRecordPager2) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(scope, w.a(AssetRecordPager2.class), this.qualifier, this.parameters);
    }

    /**
     * Only the owner is kept; qualifier and parameters are always stored as null.
     */
    public AssetsViewModelInjector( LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }
}
