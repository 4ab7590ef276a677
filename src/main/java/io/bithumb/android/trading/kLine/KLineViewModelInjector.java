/*
 * Fetches the KlineChartViewModel through Koin's getViewModel for the given lifecycle owner, as a
 * zero-argument function. KLineLandActivity holds it in kotlin.lazy, so the first
 * getPriceViewModel call performs the lookup.
 */
package io.bithumb.android.trading.kLine;

import androidx.lifecycle.LifecycleOwner;

import app.kline.KlineChartViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


public final class KLineViewModelInjector extends Lambda<KlineChartViewModel> implements Function0<KlineChartViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public KLineViewModelInjector(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
    }

    @Override
    public KlineChartViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.$this_viewModel;
        // Koin ties the instance to the owner's ViewModel store, so later lookups while that store
        // lives return the same object. The null $qualifier and $parameters select the default
        // definition.
        return (KlineChartViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(KlineChartViewModel.class), this.$qualifier, this.$parameters);
    }
}
