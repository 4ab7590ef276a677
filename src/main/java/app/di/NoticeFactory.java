package app.di;

import app.common.KlineSymbolPairSelector;
import app.web.navigation.trading.SymbolPicker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory for KlineSymbolPairSelector, built from the scope and a picker.
 */
public final class NoticeFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, KlineSymbolPairSelector> {
    public static final NoticeFactory INSTANCE = new NoticeFactory();

    public NoticeFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final KlineSymbolPairSelector invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // A null scope is rejected before resolving anything.
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The first argument is derived from the scope directly. Only the picker is resolved
            // by class.
            return new KlineSymbolPairSelector(w0.b0.t.b.w0.m.o1.c.e(scopeResolver), (SymbolPicker) scopeResolver.b(w0.x.c.w.a(SymbolPicker.class), null, null));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
