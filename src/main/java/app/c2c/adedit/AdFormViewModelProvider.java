package app.c2c.adedit;

import androidx.lifecycle.LifecycleOwner;

@w0.g(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"LLandroidx/lifecycle/ViewModel;;",
        "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}, mv = {1, 4, 0})
public final class AdFormViewModelProvider extends w0.x.c.j implements w0.x.b.a<C2cAdListViewModel> {
    public final w0.x.b.a parameters;
    public final b1.b.c.m.a qualifier;
    public final LifecycleOwner owner;

    public AdFormViewModelProvider(LifecycleOwner lifecycleOwner, b1.b.c.m.a qualifier, w0.x.b.a parameters) {
        super(0);
        this.owner = lifecycleOwner;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public C2cAdListViewModel invoke() {
        return w0.b0.t.b.w0.m.o1.c.Y(this.owner, w0.x.c.w.a(C2cAdListViewModel.class), this.qualifier, this.parameters);
    }
}
