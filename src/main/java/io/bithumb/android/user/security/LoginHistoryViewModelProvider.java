/*
 * Resolves the LoginHistoryPagingSource view model for a lifecycle owner through Koin's
 * getViewModel, as the lazy initializer for the login history screen. No qualifier or parameters
 * are given, so the default definition is built without arguments.
 */
package io.bithumb.android.user.security;

import androidx.lifecycle.LifecycleOwner;

import app.user.account.LoginHistoryPagingSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class LoginHistoryViewModelProvider extends Lambda<LoginHistoryPagingSource> implements Function0<LoginHistoryPagingSource> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public LoginHistoryViewModelProvider(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
    }

    @Override
    public LoginHistoryPagingSource invoke() {
        // Every invoke repeats the lookup; the screen's lazy wrapper makes it happen once per
        // activity.
        LifecycleOwner lifecycleOwner = this.$this_viewModel;
        return (LoginHistoryPagingSource) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(LoginHistoryPagingSource.class), this.$qualifier, this.$parameters);
    }
}
