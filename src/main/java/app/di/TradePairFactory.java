package app.di;

import app.account.remote.TransactionRepository;
import app.common.viewmodel.TradedOrderPagingSource;
import app.concurrent.dispatch.SchedulerPair;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a TradedOrderPagingSource for one coin and order id passed as parameters.
 */
public final class TradePairFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, TradedOrderPagingSource> {

    public static final TradePairFactory INSTANCE = new TradePairFactory();

    public TradePairFactory() {
        super(2);
    }

    @Override
    public TradedOrderPagingSource invoke(b1.b.c.o.a receiver, b1.b.c.l.a parameters) {
        // Null receiver or parameters fails at once through Intrinsics.i.
        if (receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        }

        if (parameters == null) {
            Intrinsics.i("<name for destructuring parameter 0>");
            throw null;
        }

        // Both parameters are Strings; coin must come before orderId, because the casts cannot
        // tell them apart.
        String coin = (String) parameters.a();
        String orderId = (String) parameters.b();

        return new TradedOrderPagingSource((TransactionRepository) receiver.b(Reflection.a(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.b(Reflection.a(SchedulerPair.class), null, null), coin, orderId);
    }
}
