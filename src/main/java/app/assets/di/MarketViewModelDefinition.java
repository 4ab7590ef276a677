package app.assets.di;

import app.asset.viewmodel.CoinTypePager;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;

import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MarketViewModelDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, CoinTypePager> {
    public static final MarketViewModelDefinition instance = new MarketViewModelDefinition();

    public MarketViewModelDefinition() {
        super(2);
    }

    @Override
    public CoinTypePager invoke(b1.b.c.o.a scope, b1.b.c.l.a internalValues) {
        // Both arguments must be non-null; the second is checked but never read, since the pager
        // needs no per-call parameters.
        if (scope == null) {
            Intrinsics.i("$receiver");
            throw null;
        }
        if (internalValues == null) {
            Intrinsics.i("it");
            throw null;
        }
        // Lookups use no qualifier and no parameters, so whatever single binding the scope holds
        // for each type is used.
        AssetsRepository repository = (AssetsRepository) scope.b(Reflection.a(AssetsRepository.class), null, null);
        SchedulerPair schedulers = (SchedulerPair) scope.b(Reflection.a(SchedulerPair.class), null, null);
        return new CoinTypePager(repository, schedulers);
    }
}
