package app.trade.lever.order;

import java.net.SocketTimeoutException;

import w0.Metadata;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SocketTimeoutPredicate extends Lambda implements Function1<Throwable, Boolean> {
    public static final SocketTimeoutPredicate INSTANCE = new SocketTimeoutPredicate();

    public SocketTimeoutPredicate() {
        super(1);
    }

    @Override // w0.x.b.Function1
    public Boolean invoke(Throwable th) {
        if (th != null) {
            return th instanceof SocketTimeoutException;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
