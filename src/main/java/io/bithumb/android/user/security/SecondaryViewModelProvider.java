/*
 * Same pattern as BindEmailViewModelProvider, but for LoggedVCodeViewModel and keeping the
 * parameters function. Koin therefore receives whatever it builds, such as EMAIL_BIND from
 * EmailBindQualifierProvider. The qualifier is still always stored as null, and the view model is
 * scoped to the given LifecycleOwner.
 */
package io.bithumb.android.user.security;

import androidx.lifecycle.LifecycleOwner;

import app.verification.viewmodel.LoggedVCodeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class SecondaryViewModelProvider extends Lambda<LoggedVCodeViewModel> implements Function0<LoggedVCodeViewModel> {
    public final Function0 $parameters;
    public final Qualifier $qualifier;
    public final LifecycleOwner $this_viewModel;

    public SecondaryViewModelProvider(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
        this.$qualifier = null;
        // Unlike the qualifier, the caller's function is kept here. A null one means the
        // definition gets no parameters.
        this.$parameters = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public LoggedVCodeViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        return (LoggedVCodeViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(LoggedVCodeViewModel.class), qualifier, function0);
    }
}
