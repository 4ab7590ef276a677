/*
 * Resolves the BorrowedChangeDataSource view model through Koin for a lifecycle owner, passing
 * along the caller's parameter supplier. The activity wraps it in lazy, so the lookup runs on
 * first access.
 */
package io.bithumb.android.trading.lever;

import androidx.lifecycle.LifecycleOwner;

import app.leverage.borrow.BorrowedChangeDataSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class ViewModelCreator extends Lambda<BorrowedChangeDataSource> implements Function0<BorrowedChangeDataSource> {
    public final LifecycleOwner $this_viewModel;
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public BorrowedChangeDataSource invoke() {
        // Koin ties the view model to the owner's lifecycle and calls the parameter supplier when
        // it creates the instance.
        return (BorrowedChangeDataSource) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel($this_viewModel, Reflection.getOrCreateKotlinClass(BorrowedChangeDataSource.class), $qualifier, $parameters);
    }

    public ViewModelCreator(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = owner;
        // the view model is always looked up without a qualifier
        this.$qualifier = null;
        this.$parameters = parameters;

    }
}
