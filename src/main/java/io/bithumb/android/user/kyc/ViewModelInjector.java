/*
 * Obtains the UploadViewModel through Koin's LifecycleOwner extension for the stored owner when
 * invoked. The activity wraps it in a lazy, so the view model is requested on the first
 * getViewModel call rather than during construction.
 */
package io.bithumb.android.user.kyc;

import androidx.lifecycle.LifecycleOwner;

import app.kyc.verify.UploadViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class ViewModelInjector extends Lambda implements Function0 {
    public final LifecycleOwner $this_viewModel;

    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(this.$this_viewModel, Reflection.getOrCreateKotlinClass(UploadViewModel.class), this.$qualifier, this.$parameters);
    }

    public ViewModelInjector(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
        // Both fields are set to null whatever is passed in, so the view model is requested with
        // no qualifier and no parameters.
        this.$qualifier = null;
        this.$parameters = null;
    }
}
