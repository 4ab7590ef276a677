package app.di;

import app.account.remote.TransactionRepository;
import app.agreement.SymbolConfigRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.kline.KlineChartViewModel;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a KlineChartViewModel from the repository, schedulers and symbol config repository; the
 * parameters are not read.
 */
public final class TradeSessionFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, KlineChartViewModel> {

    public static final TradeSessionFactory INSTANCE = new TradeSessionFactory();

    public TradeSessionFactory() {
        super(2);
    }

    @Override
    public KlineChartViewModel invoke(b1.b.c.o.a receiver, b1.b.c.l.a it) {
        // Null receiver or parameters fails at once through Intrinsics.i.
        if (receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        }

        if (it == null) {
            Intrinsics.i("it");
            throw null;
        }

        return new KlineChartViewModel((TransactionRepository) receiver.b(Reflection.a(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.b(Reflection.a(SchedulerPair.class), null, null),
                (SymbolConfigRepository) receiver.b(Reflection.a(SymbolConfigRepository.class), null, null));
    }
}
