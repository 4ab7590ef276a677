/*
 * Lazily supplies a SessionManager for a ComponentCallbacks owner. invoke passes the stored owner,
 * SessionManager's class, the qualifier and the parameters through a static helper chain, then
 * casts the result to SessionManager.
 */
package app.c2c.order.list;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

public final class AllOrdersViewModelFactory extends w0.x.c.j implements w0.x.b.a<SessionManager> {
    public final ComponentCallbacks $this_inject;
    public final b1.b.c.m.a $qualifier;
    public final w0.x.b.a $parameters;

    public AllOrdersViewModelFactory(final ComponentCallbacks $receiver, final b1.b.c.m.a qualifier, final w0.x.b.a $parameters) {
        super(0);
        this.$this_inject = $receiver;
        // Whatever is passed in, the qualifier and parameters fields are both set to null, so
        // invoke always forwards null for them.
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public final SessionManager invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return (SessionManager) w0.b0.t.b.w0.m.o1.c.T(componentCallbacks).c.b(w0.x.c.w.a(SessionManager.class), AllOrdersViewModelFactory.this.$qualifier, AllOrdersViewModelFactory.this.$parameters);
    }
}
