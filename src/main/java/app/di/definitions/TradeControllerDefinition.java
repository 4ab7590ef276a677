package app.di.definitions;

import app.account.remote.TransactionRepository;
import app.kline2.TradeTickerRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.trading.watcher.TradingWatcher;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Factory for TradeTickerRepository, built from three dependencies resolved by type. Its
 * constructor arguments match those of TradeRepositoryDefinition, but it produces a different
 * class.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TradeControllerDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, TradeTickerRepository> {
    public static final TradeControllerDefinition INSTANCE = new TradeControllerDefinition();

    public TradeControllerDefinition() {
        super(2);
    }

    // A null receiver or null second argument fails through Intrinsics.i with that parameter's
    // name. The second argument is otherwise unused.
    @Override
    public final TradeTickerRepository invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it != null) {
            // Dependencies are resolved left to right in constructor order: TradingWatcher,
            // TransactionRepository, SchedulerPair. Reordering them would change the constructor
            // call.
            return new TradeTickerRepository((TradingWatcher) $receiver.b(Reflection.a(TradingWatcher.class), null, null), (TransactionRepository) $receiver.b(Reflection.a(TransactionRepository.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
