package app.user.di;

import app.session.SessionManager;

import b1.b.c.m.Qualifier;

import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Resolves SessionManager from the scope on each call.
 */
public final class UserRepositoryFactory extends Lambda implements Function0<SessionManager> {
    public final b1.b.c.o.a $receiver;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public UserRepositoryFactory(b1.b.c.o.a scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$receiver = scope;
        // Qualifier and parameters given to the constructor are dropped, so lookup always uses
        // null for both.
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public final SessionManager invoke() {
        return this.$receiver.b(Reflection.a(SessionManager.class), this.$qualifier, this.$parameters);
    }
}
