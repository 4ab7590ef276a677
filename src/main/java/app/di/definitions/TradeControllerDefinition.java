/*
 * Koin definition that builds a TradeTickerRepository from the TradingWatcher,
 * TransactionRepository and SchedulerPair bound in the calling scope. Both invoke arguments must
 * be non-null, and only the scope is used. TradingWatcher is resolved first here, ahead of
 * TransactionRepository, following this constructor's argument order.
 */
package app.di.definitions;

import app.account.remote.TransactionRepository;
import app.kline2.TradeTickerRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.trading.watcher.TradingWatcher;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TradeControllerDefinition extends Lambda<TradeTickerRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TradeTickerRepository> {
    public static final TradeControllerDefinition INSTANCE = new TradeControllerDefinition();

    public TradeControllerDefinition() {
        super(2);
    }

    @Override
    public final TradeTickerRepository invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // Each get is unqualified. A missing binding makes Koin throw after any earlier
            // lookups in this list have run.
            return new TradeTickerRepository((TradingWatcher) $receiver.get(Reflection.getOrCreateKotlinClass(TradingWatcher.class), null, null), (TransactionRepository) $receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            // With null parameters, checkNotNullParameter throws.
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
