/*
 * Supplies FastBuyFragment.userSecurityLoader: invoke applies T to the stored component, then
 * looks up UserSecurityLoader with its class reference and the qualifier and parameters fields.
 * The constructor keeps only the component, so both those fields stay null.
 */
package app.c2c.fastbuy;

import android.content.ComponentCallbacks;

import app.agreement.UserSecurityLoader;
import b1.b.c.m.Qualifier;
import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

public final class SessionStoreLazy extends Lambda implements Function0<UserSecurityLoader> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public SessionStoreLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final UserSecurityLoader invoke() {
        return w0.b0.t.b.w0.m.o1.c.T(this.$this_inject).c.b(Reflection.a(UserSecurityLoader.class), this.$qualifier, this.$parameters);
    }
}
