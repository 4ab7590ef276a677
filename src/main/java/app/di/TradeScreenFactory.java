package app.di;

import app.trade.lever.LeverSymbolPairStore;
import app.concurrent.dispatch.SchedulerPair;
import app.agreement.SymbolConfigRepository;
import app.web.navigation.trading.SymbolNavigator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory that builds a LeverSymbolPairStore from the scope it is called with. The
 * second argument is never read, but it must not be null.
 */
public final class TradeScreenFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, LeverSymbolPairStore> {
    public static final TradeScreenFactory INSTANCE = new TradeScreenFactory();

    public TradeScreenFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LeverSymbolPairStore invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // Null arguments are rejected before any lookup. The call on the next line reports the
        // parameter name, and the throw ends the branch.
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Dependencies are resolved by class with no qualifier. The first argument is derived
            // from the scope itself, and the remaining three come from lookups.
            return new LeverSymbolPairStore(w0.b0.t.b.w0.m.o1.c.e(scopeResolver), (SymbolNavigator) scopeResolver.b(w0.x.c.w.a(SymbolNavigator.class), null, null), (SymbolConfigRepository) scopeResolver.b(w0.x.c.w.a(SymbolConfigRepository.class), null, null), (SchedulerPair) scopeResolver.b(w0.x.c.w.a(SchedulerPair.class), null, null));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
