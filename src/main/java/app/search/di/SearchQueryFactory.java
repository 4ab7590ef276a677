package app.search.di;

import app.concurrent.dispatch.SchedulerPair;
import app.kline2.TradeTickerRepository;
import app.agreement.CoinConfigCache;
import app.market.data.TickerPlateDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a TickerPlateDataSource from three class lookups plus two strings taken from the second
 * argument.
 */
public final class SearchQueryFactory extends Lambda<TickerPlateDataSource> implements Function2<b1.b.c.o.a, b1.b.c.l.a, TickerPlateDataSource> {
    public static final SearchQueryFactory instance = new SearchQueryFactory();

    public SearchQueryFactory() {
        super(2);
    }

    @Override
    public TickerPlateDataSource invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        // A null $receiver is reported before the second argument is even examined.
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // Order matters here. The first component becomes the fourth constructor argument and
            // the second becomes plateId. Both are cast to String, so any other type throws
            // ClassCastException.
            String str = (String) it.a();
            String plateId = (String) it.b();
            return new TickerPlateDataSource((TradeTickerRepository) $receiver.b(Reflection.getOrCreateKotlinClass(TradeTickerRepository.class), null, null), (CoinConfigCache) $receiver.b(Reflection.getOrCreateKotlinClass(CoinConfigCache.class), null, null), (SchedulerPair) $receiver.b(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), str, plateId);
        } else {
            // The error names the destructured parameter because that argument has no plain name
            // here.
            Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
            throw null;
        }
    }
}
