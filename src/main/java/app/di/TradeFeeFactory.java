package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.leverage.borrow.SymbolLeverAssetsViewModel;
import app.session.SessionManager;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a SymbolLeverAssetsViewModel; the parameters are checked for null but not read.
 */
public final class TradeFeeFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, SymbolLeverAssetsViewModel> {

    public static final TradeFeeFactory INSTANCE = new TradeFeeFactory();

    public TradeFeeFactory() {
        super(2);
    }

    @Override
    public SymbolLeverAssetsViewModel invoke(b1.b.c.o.a receiver, b1.b.c.l.a it) {
        // Null receiver or parameters fails at once through Intrinsics.i.
        if (receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        }

        if (it == null) {
            Intrinsics.i("it");
            throw null;
        }

        // Here the schedulers come before the session, unlike the lever pagers.
        return new SymbolLeverAssetsViewModel((TransactionRepository) receiver.b(Reflection.a(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.b(Reflection.a(SchedulerPair.class), null, null),
                (SessionManager) receiver.b(Reflection.a(SessionManager.class), null, null)
        );
    }
}
