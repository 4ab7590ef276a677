package app.di;

import app.agreement.SymbolConfigRepository;
import app.common.TradeSymbolPairSelector;
import app.concurrent.dispatch.SchedulerPair;
import app.web.navigation.trading.SymbolNavigator;
import w0.b0.t.b.w0.m.o1.c;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a TradeSymbolPairSelector; its first argument comes from c.e(receiver), not from a typed
 * lookup.
 */
public final class TradeDataSourceFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, TradeSymbolPairSelector> {

    public static final TradeDataSourceFactory INSTANCE = new TradeDataSourceFactory();

    public TradeDataSourceFactory() {
        super(2);
    }

    @Override
    public TradeSymbolPairSelector invoke(b1.b.c.o.a receiver, b1.b.c.l.a it) {
        // Null receiver or parameters fails at once through Intrinsics.i.
        if (receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        }

        if (it == null) {
            Intrinsics.i("it");
            throw null;
        }

        return new TradeSymbolPairSelector(
                c.e(receiver),
                (SymbolNavigator) receiver.b(Reflection.a(SymbolNavigator.class), null, null),
                (SymbolConfigRepository) receiver.b(Reflection.a(SymbolConfigRepository.class), null, null),
                (SchedulerPair) receiver.b(Reflection.a(SchedulerPair.class), null, null));
    }
}
