package io.bithumb.android.mypage;

import androidx.lifecycle.LifecycleOwner;

import app.share.JwtViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"LLandroidx/lifecycle/ViewModel;;",
        "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}, mv = {1, 4, 0})
public final class OwnerViewModelProvider extends Lambda<JwtViewModel> implements Function0<JwtViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public OwnerViewModelProvider(LifecycleOwner $this_viewModel, Qualifier $qualifier, Function0 $parameters) {
        super(0);
        this.$this_viewModel = $this_viewModel;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public JwtViewModel invoke() {
        LifecycleOwner owner = this.$this_viewModel;
        return (JwtViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(JwtViewModel.class), this.$qualifier, this.$parameters);
    }
}
