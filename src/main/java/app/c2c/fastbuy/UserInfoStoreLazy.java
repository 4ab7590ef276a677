/*
 * Supplies FastBuyFragment.sessionManager, whose session state the fragment observes: invoke
 * applies T to the stored component and looks up SessionManager with its class reference and the
 * qualifier and parameters fields, which stay null since the constructor keeps only the component.
 */
package app.c2c.fastbuy;

import android.content.ComponentCallbacks;

import app.session.SessionManager;
import b1.b.c.m.Qualifier;
import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

public final class UserInfoStoreLazy extends Lambda implements Function0<SessionManager> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public UserInfoStoreLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final SessionManager invoke() {
        return w0.b0.t.b.w0.m.o1.c.T(this.$this_inject).c.b(Reflection.a(SessionManager.class), this.$qualifier, this.$parameters);
    }
}
