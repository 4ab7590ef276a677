package app.di;

import app.common.viewmodel.MarketTypeViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.client.core.market.TransactionDataHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory for MarketTypeViewModel. A new instance is built on every call.
 */
public final class ChartModelFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, MarketTypeViewModel> {
    public static final ChartModelFactory INSTANCE = new ChartModelFactory();

    public ChartModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final MarketTypeViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // A null scope fails here, before any lookup.
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Both dependencies are looked up by class alone. Each one needs exactly one
            // unqualified binding.
            return new MarketTypeViewModel((TransactionDataHolder) scopeResolver.b(w0.x.c.w.a(TransactionDataHolder.class), null, null), (SchedulerPair) scopeResolver.b(w0.x.c.w.a(SchedulerPair.class), null, null));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
