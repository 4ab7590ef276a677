package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.leverage.borrow.OpenOrderPager;
import app.session.SessionManager;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds an OpenOrderPager only from resolved dependencies; the parameters are not read.
 */
public final class TradeStatusFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, OpenOrderPager> {

    public static final TradeStatusFactory INSTANCE = new TradeStatusFactory();

    public TradeStatusFactory() {
        super(2);
    }

    @Override
    public OpenOrderPager invoke(b1.b.c.o.a receiver, b1.b.c.l.a it) {
        // Null receiver or parameters fails at once through Intrinsics.i.
        if (receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        }

        if (it == null) {
            Intrinsics.i("it");
            throw null;
        }

        // Constructor order is repository, session, then schedulers.
        return new OpenOrderPager((TransactionRepository) receiver.b(Reflection.a(TransactionRepository.class), null, null),
                (SessionManager) receiver.b(Reflection.a(SessionManager.class), null, null),
                (SchedulerPair) receiver.b(Reflection.a(SchedulerPair.class), null, null));
    }
}
