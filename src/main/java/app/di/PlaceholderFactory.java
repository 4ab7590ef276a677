package app.di;

import app.client.core.common.OrderTypeStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory that builds an OrderTypeStore with no dependencies.
 */
public final class PlaceholderFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, OrderTypeStore> {
    public static final PlaceholderFactory INSTANCE = new PlaceholderFactory();

    public PlaceholderFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final OrderTypeStore invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // Null arguments throw even though neither argument is used.
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // A fresh store is created per call, so no instance is shared between callers.
            return new OrderTypeStore();
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
