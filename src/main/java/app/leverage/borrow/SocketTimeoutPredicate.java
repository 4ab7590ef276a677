/*
 * A one-argument predicate used as OrderDetailViewModel's retry condition. invoke returns true
 * only for a SocketTimeoutException or a subclass of it, false for any other throwable, and fails
 * its null check on null.
 */
package app.leverage.borrow;

import java.net.SocketTimeoutException;

public final class SocketTimeoutPredicate extends w0.x.c.j implements w0.x.b.l<Throwable, Boolean> {
    public static final SocketTimeoutPredicate INSTANCE = new SocketTimeoutPredicate();

    public SocketTimeoutPredicate() {
        super(1);
    }

    @Override
    public Boolean invoke(Throwable th) {
        if (th != null) {
            return Boolean.valueOf(th instanceof SocketTimeoutException);
        }
        w0.x.c.i.i("it");
        throw null;
    }
}
