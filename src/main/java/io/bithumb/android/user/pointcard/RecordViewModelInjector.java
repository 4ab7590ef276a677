/*
 * Supplies the CouponViewModel for a lifecycle owner through Koin's view-model extension.
 * MyPointCardActivity wraps it in kotlin.LazyKt.lazy as recordViewModel, so invoke runs once, on
 * the first read, and later reads reuse the same view model.
 */
package io.bithumb.android.user.pointcard;

import androidx.lifecycle.LifecycleOwner;

import app.user.account.CouponViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import kotlin.jvm.internal.Reflection;

public final class RecordViewModelInjector extends Lambda implements Function0 {
    /**
     * The owner whose view-model store holds the instance, so repeat requests from the same owner
     * return the same view model.
     */
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public Object invoke() {
        LifecycleOwner owner = $this_viewModel;
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(CouponViewModel.class), qualifier, parameters);
    }

    public RecordViewModelInjector(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier = null;
        this.$parameters = null;
    }
}
