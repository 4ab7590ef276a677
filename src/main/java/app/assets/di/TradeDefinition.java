package app.assets.di;

import app.asset.viewmodel.WithdrawViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;

import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TradeDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, WithdrawViewModel> {
    public static final TradeDefinition instance = new TradeDefinition();

    public TradeDefinition() {
        super(2);
    }

    @Override
    public WithdrawViewModel invoke(b1.b.c.o.a scope, b1.b.c.l.a values) {
        if (scope == null) {
            Intrinsics.i("$receiver");
            throw null;
        }
        // The values argument must be non-null but is otherwise unused.
        if (values == null) {
            Intrinsics.i("it");
            throw null;
        }
        // Arguments are resolved in constructor order: repository first, then schedulers.
        return new WithdrawViewModel((AssetsRepository) scope.b(Reflection.a(AssetsRepository.class), null, null), (SchedulerPair) scope.b(Reflection.a(SchedulerPair.class), null, null));
    }
}
