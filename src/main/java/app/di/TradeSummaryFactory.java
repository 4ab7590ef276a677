package app.di;

import app.account.remote.TransactionRepository;
import app.common.viewmodel.OrderViewModel;
import app.concurrent.dispatch.SchedulerPair;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds an OrderViewModel only from resolved dependencies; the parameters are not read.
 */
public final class TradeSummaryFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, OrderViewModel> {

    public static final TradeSummaryFactory INSTANCE = new TradeSummaryFactory();

    public TradeSummaryFactory() {
        super(2);
    }

    @Override
    public OrderViewModel invoke(b1.b.c.o.a receiver, b1.b.c.l.a it) {
        // Null receiver or parameters fails at once through Intrinsics.i.
        if (receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        }

        if (it == null) {
            Intrinsics.i("it");
            throw null;
        }

        return new OrderViewModel((TransactionRepository) receiver.b(Reflection.a(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.b(Reflection.a(SchedulerPair.class), null, null));
    }
}
