package app.search.di;

import app.concurrent.dispatch.SchedulerPair;
import app.kline2.TradeTickerRepository;
import app.market.data.GroupedTickerDataSource;

import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a GroupedTickerDataSource from a TradeTickerRepository and a SchedulerPair, both fetched
 * by class.
 */
public final class SearchResultFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, GroupedTickerDataSource> {
    public static final SearchResultFactory instance = new SearchResultFactory();

    public SearchResultFactory() {
        super(2);
    }

    @Override
    public GroupedTickerDataSource invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        // Rejects null arguments first, so no lookup runs on invalid input.
        if ($receiver != null) {
            if (it != null) {
                return new GroupedTickerDataSource((TradeTickerRepository) $receiver.b(Reflection.a(TradeTickerRepository.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
            }
            Intrinsics.i("it");
            // If the preceding call returns, throwing null still raises a NullPointerException.
            throw null;
        }
        Intrinsics.i("$receiver");
        throw null;
    }
}
