/*
 * Fetches the FavoritesViewModel through Koin's getViewModel for the given lifecycle owner,
 * wrapped as a zero-argument function. KLineLandActivity keeps it in kotlin.lazy;
 * getOrderBookViewModel triggers the lookup on its first call.
 */
package io.bithumb.android.trading.kLine;

import androidx.lifecycle.LifecycleOwner;

import app.common.viewmodel.FavoritesViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


public final class OrderBookViewModelInjector extends Lambda<FavoritesViewModel> implements Function0<FavoritesViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public OrderBookViewModelInjector(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
    }

    @Override
    public FavoritesViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.$this_viewModel;
        // The instance is bound to the owner's ViewModel store, so the add and remove LiveData
        // observed in onCreate come from one shared object. The null $qualifier and $parameters
        // request the default definition.
        return (FavoritesViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(FavoritesViewModel.class), this.$qualifier, this.$parameters);
    }
}
