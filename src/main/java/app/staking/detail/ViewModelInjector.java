package app.staking.detail;

import androidx.lifecycle.LifecycleOwner;

import app.user.account.MyProjectPagedSource;

@w0.g(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"LLandroidx/lifecycle/ViewModel;;",
        "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}, mv = {1, 4, 0})
public final class ViewModelInjector extends w0.x.c.j implements w0.x.b.a<MyProjectPagedSource> {
    public final LifecycleOwner $this_viewModel;
    public final b1.b.c.m.a $qualifier;
    public final w0.x.b.a $parameters;

    @Override
    public MyProjectPagedSource invoke() {
        LifecycleOwner owner = this.$this_viewModel;
        b1.b.c.m.a qualifier = this.$qualifier;
        w0.x.b.a parameters = this.$parameters;
        return (MyProjectPagedSource) w0.b0.t.b.w0.m.o1.c.Y(owner, w0.x.c.w.a(MyProjectPagedSource.class), qualifier, parameters);
    }

    public ViewModelInjector(LifecycleOwner owner, b1.b.c.m.a qualifier, w0.x.b.a parameters) {
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier = null;
        this.$parameters = parameters;
    }
}
