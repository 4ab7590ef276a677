package app.di;

import io.bithumb.android.trading.fee.FeeConfigActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the static companion value, so all callers share one object.
 */
public final class FeeConfigFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, FeeConfigActivity.Companion> {
    public static final FeeConfigFactory INSTANCE = new FeeConfigFactory();

    public FeeConfigFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final FeeConfigActivity.Companion invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // The null checks are kept even though neither argument is read.
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // No construction happens here. The existing static field is returned.
            return FeeConfigActivity.companion;
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
