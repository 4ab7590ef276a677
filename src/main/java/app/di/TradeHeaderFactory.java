package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.leverage.borrow.BorrowedChangeDataSource;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a BorrowedChangeDataSource for the coin passed as the first parameter.
 */
public final class TradeHeaderFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, BorrowedChangeDataSource> {

    public static final TradeHeaderFactory INSTANCE = new TradeHeaderFactory();

    public TradeHeaderFactory() {
        super(2);
    }

    @Override
    public BorrowedChangeDataSource invoke(b1.b.c.o.a receiver, b1.b.c.l.a parameters) {
        // Null receiver or parameters fails at once through Intrinsics.i.
        if (receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        }

        if (parameters == null) {
            Intrinsics.i("<name for destructuring parameter 0>");
            throw null;
        }

        // The first parameter must be a String; any other type throws ClassCastException.
        String coin = (String) parameters.a();

        return new BorrowedChangeDataSource((TransactionRepository) receiver.b(Reflection.a(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.b(Reflection.a(SchedulerPair.class), null, null), coin);
    }
}
