/*
 * Koin definition lambda that builds a TickerPlateDataSource from three scope dependencies plus
 * two strings supplied by the caller through the definition parameters. Unlike the other factories
 * here, it reads its parameters, so resolving this type needs two String values passed in order.
 */
package app.search.di;

import app.concurrent.dispatch.SchedulerPair;
import app.kline2.TradeTickerRepository;
import app.agreement.CoinConfigCache;
import app.market.data.TickerPlateDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchQueryFactory extends Lambda<TickerPlateDataSource> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TickerPlateDataSource> {
    public static final SearchQueryFactory instance = new SearchQueryFactory();

    public SearchQueryFactory() {
        super(2);
    }

    @Override
    public TickerPlateDataSource invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // The scope must be present before any dependency can be resolved.
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // component1 and component2 take the first and second resolution parameters in order;
            // for example, parameters ("A", "B") give str = "A" and plateId = "B". A non-String
            // value fails the cast, and fewer than two values make the component access fail.
            String str = (String) it.component1();
            String plateId = (String) it.component2();
            // The repository, config cache and scheduler pair are resolved unqualified; the two
            // strings follow them in the order they were read.
            return new TickerPlateDataSource((TradeTickerRepository) $receiver.get(Reflection.getOrCreateKotlinClass(TradeTickerRepository.class), null, null), (CoinConfigCache) $receiver.get(Reflection.getOrCreateKotlinClass(CoinConfigCache.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), str, plateId);
        } else {
            // A null parameter holder is reported under the destructuring label, and the check
            // throws before the next line.
            Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
            throw null;
        }
    }
}
