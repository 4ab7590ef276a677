package app.di;

import app.account.remote.TransactionRepository;
import app.trade.lever.order.SellLeverOrderViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory for SellLeverOrderViewModel. It has the same null guards as the buy-side
 * factory and the same dependencies.
 */
public final class OrderBookFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, SellLeverOrderViewModel> {
    public static final OrderBookFactory INSTANCE = new OrderBookFactory();

    public OrderBookFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SellLeverOrderViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // A null scope is rejected before anything is resolved.
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Argument order is repository, schedulers, session. Swapping the casts would fail at
            // runtime.
            return new SellLeverOrderViewModel((TransactionRepository) scopeResolver.b(w0.x.c.w.a(TransactionRepository.class), null, null), (SchedulerPair) scopeResolver.b(w0.x.c.w.a(SchedulerPair.class), null, null), (SessionManager) scopeResolver.b(w0.x.c.w.a(SessionManager.class), null, null));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
