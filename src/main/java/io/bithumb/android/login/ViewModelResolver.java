package io.bithumb.android.login;

import androidx.lifecycle.LifecycleOwner;

import app.login.signin.SignInViewModel;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

@Metadata(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"LLandroidx/lifecycle/ViewModel;;", "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}, mv = {1, 4, 0})
public final class ViewModelResolver extends Lambda<SignInViewModel> implements Function0<SignInViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public ViewModelResolver(LifecycleOwner $lifecycleOwner, Qualifier qualifier, Function0 $parameters) {
        super(0);
        this.$this_viewModel = $lifecycleOwner;
        this.$qualifier = qualifier;
        this.$parameters = $parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public SignInViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return (SignInViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(SignInViewModel.class), qualifier, parameters);
    }
}
