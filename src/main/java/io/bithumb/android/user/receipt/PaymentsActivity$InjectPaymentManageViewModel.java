package io.bithumb.android.user.receipt;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

import b1.b.c.m.Qualifier;
import w0.b0.t.b.w0.m.o1.c;
import w0.Metadata;
import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

@Metadata(
        d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003",
        d2 = {"L;", "T", "invoke", "kotlin/Any", "<anonymous>"},
        mv = {1, 4, 0}
)
public final class PaymentsActivity$InjectPaymentManageViewModel extends Lambda implements Function0<SessionManager> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final SessionManager invoke() {
        return c.T($this_inject).c.b(Reflection.a(SessionManager.class), $qualifier, $parameters);
    }

    public PaymentsActivity$InjectPaymentManageViewModel(
            ComponentCallbacks callbacks,
            Qualifier qualifier,
            Function0 parameters
    ) {
        super(0);
        $this_inject = callbacks;
        $qualifier = null;
        $parameters = null;
    }
}
