/*
 * Supplies the FiatDealPricePagingSource for the activity's lazy dealPriceViewModel by asking
 * Koin, on invoke, for it as a view model of the given owner. The qualifier is always stored as
 * null, but the parameters function is kept and passed on, so Koin can build the instance from the
 * activity's request body.
 */
package io.bithumb.android.assets.activity;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.FiatDealPricePagingSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;

public final class DealPriceViewModelInitializer extends Lambda<FiatDealPricePagingSource> implements Function0<FiatDealPricePagingSource> {
    public final Function0 $parameters;
    public final Qualifier $qualifier;
    public final LifecycleOwner $this_viewModel;

    public DealPriceViewModelInitializer(LifecycleOwner viewModelStoreOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = viewModelStoreOwner;
        this.$qualifier = null;
        // Keeps the activity's parameter builder, which Koin calls only when it creates a new
        // instance, not when it returns one already in the owner's store.
        this.$parameters = function0;
    }

    @Override
    public FiatDealPricePagingSource invoke() {
        LifecycleOwner owner = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        return (FiatDealPricePagingSource) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FiatDealPricePagingSource.class), qualifier, function0);
    }
}
