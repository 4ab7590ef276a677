package app.di.definitions;

import app.account.remote.BasicRepository;
import app.agreement.NetworkNodeIpsManager;
import app.concurrent.dispatch.SchedulerPair;
import app.trading.watcher.TradingWatcher;
import w0.Metadata;
import w0.b0.t.b.w0.m.o1.c;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds NetworkNodeIpsManager from its dependencies. It is the only definition here that needs a
 * qualified String lookup and an extra value derived from the receiver.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MarketDataClientDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, NetworkNodeIpsManager> {
    public static final MarketDataClientDefinition INSTANCE = new MarketDataClientDefinition();

    public MarketDataClientDefinition() {
        super(2);
    }

    // A null receiver or null second argument fails through Intrinsics.i naming it. Here the null
    // check comes before construction, but the result is the same as in the other definitions.
    @Override
    public final NetworkNodeIpsManager invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.i("it");
            throw null;
        } else {
            BasicRepository marketRepository = (BasicRepository) $receiver.b(Reflection.a(BasicRepository.class), null, null);
            // The String is looked up under the qualifier built from "TRADING_STEAM_WS_URL", so
            // renaming that key breaks resolution. The last argument is computed from the receiver
            // itself.
            return new NetworkNodeIpsManager(marketRepository, (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null), (TradingWatcher) $receiver.b(Reflection.a(TradingWatcher.class), null, null), (String) $receiver.b(Reflection.a(String.class), c.v0("TRADING_STEAM_WS_URL"), null), c.e($receiver));
        }
    }
}
