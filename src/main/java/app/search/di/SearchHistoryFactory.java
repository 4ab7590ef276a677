package app.search.di;

import app.concurrent.dispatch.SchedulerPair;
import app.kline2.BasicDataSourceWrapper;
import app.market.data.NoticeViewModel;

import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a NoticeViewModel from the same two lookups as SearchSessionFactory. Null arguments are
 * rejected before any lookup.
 */
public final class SearchHistoryFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, NoticeViewModel> {
    public static final SearchHistoryFactory instance = new SearchHistoryFactory();

    public SearchHistoryFactory() {
        super(2);
    }

    @Override
    public NoticeViewModel invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        // The unused second argument is still required to be non-null.
        if ($receiver != null) {
            if (it != null) {
                return new NoticeViewModel((BasicDataSourceWrapper) $receiver.b(Reflection.a(BasicDataSourceWrapper.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
            }
            Intrinsics.i("it");
            // Throwing null guarantees the method never returns normally on this path.
            throw null;
        }
        Intrinsics.i("$receiver");
        throw null;
    }
}
