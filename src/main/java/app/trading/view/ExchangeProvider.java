/*
 * Supplies a SessionManager on demand: invoke starts a chain from the stored ComponentCallbacks
 * and passes it SessionManager's class reference with the stored qualifier and parameters. Unlike
 * the two sibling providers, it keeps what the caller passed, so non-null values reach that call.
 */
package app.trading.view;

import android.content.ComponentCallbacks;

import b1.b.c.m.Qualifier;

import app.session.SessionManager;

import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

public final class ExchangeProvider
        extends Lambda
        implements Function0<SessionManager> {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public ExchangeProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        // the given qualifier and parameters are kept
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return w0.b0.t.b.w0.m.o1.c.T(callbacks).c.b(Reflection.a(SessionManager.class), qualifier, parameters);
    }
}
