/*
 * Obtains the BindGoogleViewModel for a lifecycle owner through Koin's getViewModel, and acts as
 * the initializer of a lazy delegate. invoke reads the owner, qualifier and parameters fields and
 * asks Koin for an instance of the BindGoogleViewModel class bound to that owner, so the owner's
 * view-model store decides whether an existing instance is reused.
 */
package io.bithumb.android.user.security;

import androidx.lifecycle.LifecycleOwner;

import app.user.account.BindGoogleViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class GoogleAuthViewModelProvider extends Lambda<BindGoogleViewModel> implements Function0<BindGoogleViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public BindGoogleViewModel invoke() {
        LifecycleOwner owner = $this_viewModel;
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        return (BindGoogleViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(BindGoogleViewModel.class), qualifier, parameters);
    }

    public GoogleAuthViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier = null;
        this.$parameters = null;
    }
}
