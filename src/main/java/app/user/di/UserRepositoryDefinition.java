package app.user.di;

import app.session.SessionManager;

import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Builds a SessionManager from whatever the scope supplies; both arguments must be non-null or it
 * throws.
 */
public final class UserRepositoryDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, SessionManager> {
    public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

    public UserRepositoryDefinition() {
        super(2);
    }

    @Override
    public SessionManager invoke(b1.b.c.o.a scope, b1.b.c.l.a parameters) {
        if (scope == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (parameters != null) {
            // The parameters are checked for null but not otherwise used.
            return new SessionManager(w0.b0.t.b.w0.m.o1.c.e(scope));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
