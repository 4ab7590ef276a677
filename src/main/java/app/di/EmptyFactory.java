package app.di;

import app.common.OrderTypeHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory that builds an OrderTypeHolder with no dependencies.
 */
public final class EmptyFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, OrderTypeHolder> {
    public static final EmptyFactory INSTANCE = new EmptyFactory();

    public EmptyFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final OrderTypeHolder invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // Both arguments must be non-null even though neither is used.
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // A new holder is created on each call, so no state is shared between callers.
            return new OrderTypeHolder();
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
