package app.search.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.market.data.HotSymbolViewModel;

import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a HotSymbolViewModel from the same two lookups as SearchPageFactory. A new instance is
 * created on every call.
 */
public final class SearchCacheFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, HotSymbolViewModel> {
    public static final SearchCacheFactory instance = new SearchCacheFactory();

    public SearchCacheFactory() {
        super(2);
    }

    @Override
    public HotSymbolViewModel invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        // Rejects null arguments before any lookup runs.
        if ($receiver != null) {
            if (it != null) {
                return new HotSymbolViewModel((TransactionRepository) $receiver.b(Reflection.a(TransactionRepository.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
            }
            Intrinsics.i("it");
            // If the preceding call returns, throwing null still raises a NullPointerException.
            throw null;
        }
        Intrinsics.i("$receiver");
        throw null;
    }
}
