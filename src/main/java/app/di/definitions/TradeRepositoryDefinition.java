/*
 * Koin definition that creates an OptionMarketDataRepository from the scope's TradingWatcher,
 * TransactionRepository and SchedulerPair. invoke requires a non-null scope and non-null
 * definition parameters, ignores the parameters after that check, and returns a new repository on
 * each call. It resolves the same three types in the same order as TradeControllerDefinition.
 */
package app.di.definitions;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.kline2.OptionMarketDataRepository;
import app.trading.watcher.TradingWatcher;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TradeRepositoryDefinition extends Lambda<OptionMarketDataRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OptionMarketDataRepository> {
    // Shared stateless instance.
    public static final TradeRepositoryDefinition INSTANCE = new TradeRepositoryDefinition();

    public TradeRepositoryDefinition() {
        super(2);
    }

    @Override
    public final OptionMarketDataRepository invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // Default bindings are used for all three types, and Koin throws if any is missing.
            return new OptionMarketDataRepository((TradingWatcher) $receiver.get(Reflection.getOrCreateKotlinClass(TradingWatcher.class), null, null), (TransactionRepository) $receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
