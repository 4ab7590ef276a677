package app.search.di;

import app.concurrent.dispatch.SchedulerPair;
import app.kline2.BasicDataSourceWrapper;
import app.market.data.BannerListViewModel;

import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a BannerListViewModel from two values fetched by class. It rejects a null first or second
 * argument before any lookup is made.
 */
public final class SearchSessionFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, BannerListViewModel> {
    public static final SearchSessionFactory instance = new SearchSessionFactory();

    public SearchSessionFactory() {
        super(2);
    }

    @Override
    public BannerListViewModel invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        // Both arguments are checked even though only $receiver is used. A null of either one
        // never reaches the constructor.
        if ($receiver != null) {
            if (it != null) {
                return new BannerListViewModel((BasicDataSourceWrapper) $receiver.b(Reflection.a(BasicDataSourceWrapper.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
            }
            Intrinsics.i("it");
            // If the preceding call returns, throwing null still ends the method with a
            // NullPointerException.
            throw null;
        }
        Intrinsics.i("$receiver");
        throw null;
    }
}
