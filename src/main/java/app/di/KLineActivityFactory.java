package app.di;

import io.bithumb.android.trading.kLine.KLineActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Returns an existing static value instead of building one, so every call yields the same object.
 */
public final class KLineActivityFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, KLineActivity.Companion> {
    public static final KLineActivityFactory INSTANCE = new KLineActivityFactory();

    public KLineActivityFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final KLineActivity.Companion invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // The null checks still run even though neither argument is used.
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // This returns a shared static field. No new instance is created.
            return KLineActivity.getKlineViewModel;
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
