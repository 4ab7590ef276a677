package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.leverage.borrow.SingleTradedOrderPager;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a SingleTradedOrderPager for one coin and order id passed as parameters.
 */
public final class TradeSymbolFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, SingleTradedOrderPager> {

    public static final TradeSymbolFactory INSTANCE = new TradeSymbolFactory();

    public TradeSymbolFactory() {
        super(2);
    }

    @Override
    public SingleTradedOrderPager invoke(b1.b.c.o.a receiver, b1.b.c.l.a parameters) {
        // Null receiver or parameters fails at once through Intrinsics.i.
        if (receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        }

        if (parameters == null) {
            Intrinsics.i("<name for destructuring parameter 0>");
            throw null;
        }

        // Both parameters are Strings; if coin and orderId are swapped the casts still succeed, so
        // the order is not checked.
        String coin = (String) parameters.a();
        String orderId = (String) parameters.b();

        return new SingleTradedOrderPager((TransactionRepository) receiver.b(Reflection.a(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.b(Reflection.a(SchedulerPair.class), null, null), coin, orderId);
    }
}
