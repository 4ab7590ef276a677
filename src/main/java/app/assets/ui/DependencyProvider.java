package app.assets.ui;

import android.content.ComponentCallbacks;

import app.account.remote.AssetsRepository;

@w0.g(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"L;",
        "T", "invoke", "kotlin/Any", "<anonymous>"}, mv = {1, 4, 0})
public final class DependencyProvider extends w0.x.c.j implements w0.x.b.a<AssetsRepository> {
    public final ComponentCallbacks component;
    public final b1.b.c.m.a qualifier;
    public final w0.x.b.a parameters;

    public DependencyProvider(ComponentCallbacks componentCallbacks, b1.b.c.m.a qualifier, w0.x.b.a function0) {
        super(0);
        this.component = componentCallbacks;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.component;
        b1.b.c.m.a qualifier = this.qualifier;
        w0.x.b.a parameters = this.parameters;
        return w0.b0.t.b.w0.m.o1.c.T(callbacks).c.b(w0.x.c.w.a(AssetsRepository.class), qualifier, parameters);
    }
}
