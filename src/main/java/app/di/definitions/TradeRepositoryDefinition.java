package app.di.definitions;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.kline2.OptionMarketDataRepository;
import app.trading.watcher.TradingWatcher;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Factory for OptionMarketDataRepository. It takes the same three dependencies, in the same order,
 * as TradeControllerDefinition.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TradeRepositoryDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, OptionMarketDataRepository> {
    public static final TradeRepositoryDefinition INSTANCE = new TradeRepositoryDefinition();

    public TradeRepositoryDefinition() {
        super(2);
    }

    // Both arguments must be non-null. A null fails through Intrinsics.i with the parameter name,
    // and the second argument is otherwise unused.
    @Override
    public final OptionMarketDataRepository invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it != null) {
            // Dependencies are resolved by type only, with null qualifier and parameters: watcher,
            // transaction repository, then scheduler pair.
            return new OptionMarketDataRepository((TradingWatcher) $receiver.b(Reflection.a(TradingWatcher.class), null, null), (TransactionRepository) $receiver.b(Reflection.a(TransactionRepository.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
