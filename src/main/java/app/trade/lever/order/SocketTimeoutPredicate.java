/*
 * Shared retry predicate: true only for SocketTimeoutException and its subclasses, false for any
 * other error. A null throwable fails the Kotlin null check and throws.
 */
package app.trade.lever.order;

import java.net.SocketTimeoutException;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SocketTimeoutPredicate extends Lambda<Boolean> implements Function1<Throwable, Boolean> {
    public static final SocketTimeoutPredicate INSTANCE = new SocketTimeoutPredicate();

    public SocketTimeoutPredicate() {
        super(1);
    }

    @Override // w0.x.b.Function1
    public Boolean invoke(Throwable th) {
        if (th != null) {
            return th instanceof SocketTimeoutException;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
