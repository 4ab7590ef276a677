package app.c2c.fastbuy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless builder action that only calls h() on its receiver. It is kept as a single
 * instance.
 */
public final class DismissAction extends Lambda implements Function1<s0.a.a.e.h.a, Unit> {
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
        super(1);
    }

    @Override
    public Unit invoke(s0.a.a.e.h.a builder) {
        if (builder != null) {
            builder.h();
            return Unit.INSTANCE;
        }
        // A null receiver always throws.
        w0.x.c.i.i("$receiver");
        throw null;
    }
}
