package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.leverage.borrow.BorrowHistoryViewModel;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a BorrowHistoryViewModel only from resolved dependencies; the parameters are not read.
 */
public final class TradeChartFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, BorrowHistoryViewModel> {

    public static final TradeChartFactory INSTANCE = new TradeChartFactory();

    public TradeChartFactory() {
        super(2);
    }

    @Override
    public BorrowHistoryViewModel invoke(b1.b.c.o.a receiver, b1.b.c.l.a it) {
        // Null receiver or parameters fails at once through Intrinsics.i.
        if (receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        }

        if (it == null) {
            Intrinsics.i("it");
            throw null;
        }

        return new BorrowHistoryViewModel((TransactionRepository) receiver.b(Reflection.a(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.b(Reflection.a(SchedulerPair.class), null, null));
    }
}
