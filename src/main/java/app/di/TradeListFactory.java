package app.di;

import app.account.remote.TransactionRepository;
import app.common.viewmodel.EmptyProfitLossViewModel;
import app.concurrent.dispatch.SchedulerPair;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds an EmptyProfitLossViewModel only from resolved dependencies; the parameters are not read.
 */
public final class TradeListFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, EmptyProfitLossViewModel> {

    public static final TradeListFactory INSTANCE = new TradeListFactory();

    public TradeListFactory() {
        super(2);
    }

    @Override
    public EmptyProfitLossViewModel invoke(b1.b.c.o.a receiver, b1.b.c.l.a it) {
        // Null receiver or parameters fails at once through Intrinsics.i, even though the
        // parameters go unused.
        if (receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        }

        if (it == null) {
            Intrinsics.i("it");
            throw null;
        }

        return new EmptyProfitLossViewModel(
                (TransactionRepository) receiver.b(Reflection.a(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.b(Reflection.a(SchedulerPair.class), null, null));
    }
}
