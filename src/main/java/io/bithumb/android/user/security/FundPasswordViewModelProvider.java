/*
 * Resolves the UserSessionViewModel for a lifecycle owner through Koin's getViewModel, as the lazy
 * initializer behind the fund password screen's setting view model. No qualifier or parameters are
 * passed, so the default definition is built without arguments.
 */
package io.bithumb.android.user.security;

import androidx.lifecycle.LifecycleOwner;

import app.user.account.UserSessionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class FundPasswordViewModelProvider extends Lambda<UserSessionViewModel> implements Function0<UserSessionViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public FundPasswordViewModelProvider(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
    }

    @Override
    public UserSessionViewModel invoke() {
        // Every invoke repeats the lookup; a single instance per screen comes from the lazy
        // wrapper around this provider.
        LifecycleOwner lifecycleOwner = this.$this_viewModel;
        return (UserSessionViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(UserSessionViewModel.class), this.$qualifier, this.$parameters);
    }
}
