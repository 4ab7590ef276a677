package app.search.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.market.data.SymbolListViewModel;

import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a SymbolListViewModel from a TransactionRepository and a SchedulerPair, both fetched by
 * class.
 */
public final class SearchPageFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, SymbolListViewModel> {
    public static final SearchPageFactory instance = new SearchPageFactory();

    public SearchPageFactory() {
        super(2);
    }

    @Override
    public SymbolListViewModel invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        // Both arguments must be non-null, though only $receiver supplies values.
        if ($receiver != null) {
            if (it != null) {
                return new SymbolListViewModel((TransactionRepository) $receiver.b(Reflection.a(TransactionRepository.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
            }
            Intrinsics.i("it");
            // Throwing null guarantees the method never returns normally on this path.
            throw null;
        }
        Intrinsics.i("$receiver");
        throw null;
    }
}
