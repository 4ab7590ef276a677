package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.leverage.borrow.BorrowedDetailViewModel;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a BorrowedDetailViewModel from one String parameter and resolved dependencies.
 */
public final class TradeLabelFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, BorrowedDetailViewModel> {

    public static final TradeLabelFactory INSTANCE = new TradeLabelFactory();

    public TradeLabelFactory() {
        super(2);
    }

    @Override
    public BorrowedDetailViewModel invoke(b1.b.c.o.a receiver, b1.b.c.l.a parameters) {
        // Null receiver or parameters fails at once through Intrinsics.i.
        if (receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        }

        if (parameters == null) {
            Intrinsics.i("<name for destructuring parameter 0>");
            throw null;
        }

        // The String parameter goes first here, before the repository, unlike the other factories.
        return new BorrowedDetailViewModel((String) parameters.a(), (TransactionRepository) receiver.b(Reflection.a(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.b(Reflection.a(SchedulerPair.class), null, null));
    }
}
