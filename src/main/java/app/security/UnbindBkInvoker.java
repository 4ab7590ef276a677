package app.security;

import app.concurrent.dispatch.SchedulerPair;
import app.core.shared.remote.UnbindBkResultMapper;
import io.bithumb.android.user.security.SecurityActivity;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class UnbindBkInvoker extends w0.x.c.j implements w0.x.b.a<w0.r> {
    public final BkUnbindHost host;

    @Override
    public Object invoke() {
        SecurityActivity securityActivity = this.host.activity;
        SecurityActivity.Companion companion = SecurityActivity.companion;
        // The schedulers come from the dependency container
        s0.i.a.c.k.a0.s(securityActivity.getRepository().userService.unbindBk().m(UnbindBkResultMapper.INSTANCE), (SchedulerPair) w0.b0.t.b.w0.m.o1.c.T(securityActivity).c.b(w0.x.c.w.a(SchedulerPair.class), null, null)).c(new UnbindBkObserver(securityActivity, securityActivity));
        return w0.r.a;
    }

    public UnbindBkInvoker(BkUnbindHost host) {
        super(0);
        this.host = host;
    }
}
