/*
 * A one-argument function that reports whether an error is a SocketTimeoutException; the shared
 * INSTANCE holds no state.
 */
package app.agreement;

import java.net.SocketTimeoutException;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SocketTimeoutPredicate extends Lambda implements Function1 {
    public static final SocketTimeoutPredicate INSTANCE = new SocketTimeoutPredicate();

    public SocketTimeoutPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        if (it != null) {
            // instanceof also accepts subclasses; a null argument fails in checkNotNullParameter,
            // so the throw null after it is never reached.
            boolean z = it instanceof SocketTimeoutException;
            return Boolean.valueOf(z);
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
