/*
 * Error handler for the QR code subscription; it ignores the error, so a failed generation leaves
 * the QR view empty without crashing.
 */
package app.trading.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpErrorCallback extends Lambda implements Function1 {
    public static final NoOpErrorCallback INSTANCE = new NoOpErrorCallback();

    public NoOpErrorCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        // Only a null throwable throws; any real error is dropped.
        if (it == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
