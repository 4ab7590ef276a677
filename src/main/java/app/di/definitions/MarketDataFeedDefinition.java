package app.di.definitions;

import app.account.remote.BasicRepository;
import app.agreement.CoinUnitRepository;
import app.concurrent.dispatch.SchedulerPair;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Factory for CoinUnitRepository, built from BasicRepository and SchedulerPair.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MarketDataFeedDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, CoinUnitRepository> {
    public static final MarketDataFeedDefinition INSTANCE = new MarketDataFeedDefinition();

    public MarketDataFeedDefinition() {
        super(2);
    }

    // A null receiver or null second argument fails through Intrinsics.i naming that parameter.
    // The second argument is unused.
    @Override
    public final CoinUnitRepository invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it != null) {
            // Dependencies are resolved by type with no qualifier, BasicRepository first and then
            // SchedulerPair.
            return new CoinUnitRepository((BasicRepository) $receiver.b(Reflection.a(BasicRepository.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
