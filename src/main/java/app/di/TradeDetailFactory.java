package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.leverage.borrow.TradedOrderPager;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a TradedOrderPager for the symbol passed as the first definition parameter.
 */
public final class TradeDetailFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, TradedOrderPager> {

    public static final TradeDetailFactory INSTANCE = new TradeDetailFactory();

    public TradeDetailFactory() {
        super(2);
    }

    @Override
    public TradedOrderPager invoke(b1.b.c.o.a receiver, b1.b.c.l.a parameters) {
        // Null receiver or parameters fails at once through Intrinsics.i instead of reaching the
        // constructor.
        if (receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        }

        if (parameters == null) {
            Intrinsics.i("<name for destructuring parameter 0>");
            throw null;
        }

        // The first parameter must be a String; any other type throws ClassCastException.
        String symbol = (String) parameters.a();

        return new TradedOrderPager((TransactionRepository) receiver.b(Reflection.a(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.b(Reflection.a(SchedulerPair.class), null, null), symbol);
    }
}
