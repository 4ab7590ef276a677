/*
 * Supplies MainViewModel for a Kotlin lazy. invoke calls Koin's getViewModel with the stored
 * LifecycleOwner, so the view model is scoped to that owner and is created or reused only when the
 * lazy is first read.
 */
package io.bithumb.android;

import androidx.lifecycle.LifecycleOwner;

import app.main.MainViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


public final class ViewModelLazyProvider extends Lambda<MainViewModel> implements Function0<MainViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    /**
     * The qualifier and parameters arguments are discarded and both fields stay null. invoke
     * therefore always requests the unqualified MainViewModel with no parameters.
     */
    public ViewModelLazyProvider(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public MainViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return (MainViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(MainViewModel.class), qualifier, parameters);
    }
}
