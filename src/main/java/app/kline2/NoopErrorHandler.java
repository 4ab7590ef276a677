/*
 * Error callback that accepts any non-null throwable and does nothing with it.
 */
package app.kline2;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NoopErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    // Single shared instance; it holds no state.
    public static final NoopErrorHandler instance = new NoopErrorHandler();

    public NoopErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable th) {
        // Only a null throwable has an effect: it throws instead of returning Unit.
        if (th == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
