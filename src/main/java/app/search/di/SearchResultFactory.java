/*
 * Koin definition lambda that constructs a new GroupedTickerDataSource per call from a
 * TradeTickerRepository and a SchedulerPair pulled from the scope. SearchModuleDefinition
 * registers the shared instance directly under the GroupedTickerDataSource type.
 */
package app.search.di;

import app.concurrent.dispatch.SchedulerPair;
import app.kline2.TradeTickerRepository;
import app.market.data.GroupedTickerDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchResultFactory extends Lambda<GroupedTickerDataSource> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, GroupedTickerDataSource> {
    /**
     * Shared, stateless instance reused for every resolution.
     */
    public static final SearchResultFactory instance = new SearchResultFactory();

    public SearchResultFactory() {
        super(2);
    }

    @Override
    public GroupedTickerDataSource invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // Both arguments must be non-null, but only the scope contributes to the result.
        if ($receiver != null) {
            if (it != null) {
                // The dependencies are looked up by type with no qualifier or parameters, in
                // constructor order.
                return new GroupedTickerDataSource((TradeTickerRepository) $receiver.get(Reflection.getOrCreateKotlinClass(TradeTickerRepository.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // Passing null to checkNotNullParameter throws at once, so the throw after it never runs.
        Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
