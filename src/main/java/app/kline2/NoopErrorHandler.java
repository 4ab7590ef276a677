package app.kline2;

import w0.Metadata;
import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NoopErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    public static final NoopErrorHandler instance = new NoopErrorHandler();

    public NoopErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable th) {
        if (th == null) {
            Intrinsics.i("it");
            throw null;
        }
        return Unit.a;
    }
}
