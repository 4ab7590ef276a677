package io.bithumb.android.mypage;

import androidx.lifecycle.LifecycleOwner;

import app.share.JwtViewModel;

import b1.b.c.m.Qualifier;

import w0.Metadata;
import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

@Metadata(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"LLandroidx/lifecycle/ViewModel;;",
        "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}, mv = {1, 4, 0})
public final class OwnerViewModelProvider extends Lambda implements Function0<JwtViewModel> {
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
        return (JwtViewModel) w0.b0.t.b.w0.m.o1.c.Y(owner, Reflection.a(JwtViewModel.class), this.$qualifier, this.$parameters);
    }
}
