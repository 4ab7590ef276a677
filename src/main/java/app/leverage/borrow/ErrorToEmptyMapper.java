package app.leverage.borrow;

import app.account.remote.ApiException;

import java.util.Collections;

/**
 * Error handler: an expired-token ApiException becomes an empty list, and every other throwable is
 * re-emitted as an error.
 */
public final class ErrorToEmptyMapper<T, R> implements d.c.a.e.g {
    public static final ErrorToEmptyMapper INSTANCE = new ErrorToEmptyMapper();

    public ErrorToEmptyMapper() {
    }


    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            d.c.a.b.f result;
            // An expired token yields an empty list instead of an error
            if (th instanceof ApiException && ((ApiException) th).isTokenExpired()) {
                result = d.c.a.b.f.l(Collections.emptyList());
            } else {
                d.c.a.f.b.a.i errorSupplier = new d.c.a.f.b.a.i<>(th);
                result = new d.c.a.f.e.c.l<>(errorSupplier);
            }
            return result;
        }
        w0.x.c.i.i("it");
        throw null;
    }
}
