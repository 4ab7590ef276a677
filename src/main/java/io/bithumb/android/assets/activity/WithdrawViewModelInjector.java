package io.bithumb.android.assets.activity;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.AssetsViewModel2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Gets the AssetsViewModel2 tied to the lifecycle owner; it supplies asset list and tickers.
 */
public final class WithdrawViewModelInjector extends  j implements a<AssetsViewModel2> {
    public final LifecycleOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final a parameters;

    @Override
    public AssetsViewModel2 invoke() {
        LifecycleOwner scope = this.owner;
        // Resolved by class for this owner with the stored qualifier and parameters.
        return (AssetsViewModel2) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(scope, w.a(AssetsViewModel2.class), this.qualifier, this.parameters);
    }

    /**
     * Only the owner is kept; qualifier and parameters are always stored as null.
     */
    public WithdrawViewModelInjector( LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }
}
