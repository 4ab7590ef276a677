package app.di;

import app.account.remote.TransactionRepository;
import app.trade.lever.order.BuyLeverOrderViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory for BuyLeverOrderViewModel. It has the same null guards as the sell-side
 * factory and the same three dependencies.
 */
public final class TradeOrderFactory2 extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, BuyLeverOrderViewModel> {
    public static final TradeOrderFactory2 INSTANCE = new TradeOrderFactory2();

    public TradeOrderFactory2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final BuyLeverOrderViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // A null scope is rejected before anything is resolved, so no partial lookups happen.
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Constructor order is repository, schedulers, session. The sell-side factory uses the
            // same order.
            return new BuyLeverOrderViewModel((TransactionRepository) scopeResolver.b(w0.x.c.w.a(TransactionRepository.class), null, null), (SchedulerPair) scopeResolver.b(w0.x.c.w.a(SchedulerPair.class), null, null), (SessionManager) scopeResolver.b(w0.x.c.w.a(SessionManager.class), null, null));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
