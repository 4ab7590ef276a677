package app.di;

import app.common.KlineTypeSelector;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory for KlineTypeSelector, whose only input is derived from the scope.
 */
public final class HelperFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, KlineTypeSelector> {
    public static final HelperFactory INSTANCE = new HelperFactory();

    public HelperFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final KlineTypeSelector invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // Both arguments must be non-null. Only the scope is used.
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // No class lookup happens here. The single argument is derived from the scope.
            return new KlineTypeSelector(w0.b0.t.b.w0.m.o1.c.e(scopeResolver));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
