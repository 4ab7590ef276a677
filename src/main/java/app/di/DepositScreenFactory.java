package app.di;

import app.trading.options.OptionNamePreference;
import app.agreement.OptionUnderlyCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory for OptionNamePreference. The parameters holder is checked for null but
 * otherwise ignored.
 */
public final class DepositScreenFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, OptionNamePreference> {
    public static final DepositScreenFactory INSTANCE = new DepositScreenFactory();

    public DepositScreenFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final OptionNamePreference invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The first argument comes from the scope itself. The second is the cache resolved by
            // class with no qualifier.
            return new OptionNamePreference(w0.b0.t.b.w0.m.o1.c.e(scopeResolver), (OptionUnderlyCache) scopeResolver.b(w0.x.c.w.a(OptionUnderlyCache.class), null, null));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
