package app.di;

import app.agreement.FavoriteRepository;
import app.common.viewmodel.FavoritesViewModel;
import app.session.SessionManager;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a FavoritesViewModel from the favorite repository and session only; the parameters are
 * not read.
 */
public final class TradeOrderFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, FavoritesViewModel> {

    public static final TradeOrderFactory INSTANCE = new TradeOrderFactory();

    public TradeOrderFactory() {
        super(2);
    }

    @Override
    public FavoritesViewModel invoke(b1.b.c.o.a receiver, b1.b.c.l.a it) {
        // Null receiver or parameters fails at once through Intrinsics.i.
        if (receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        }

        if (it == null) {
            Intrinsics.i("it");
            throw null;
        }

        return new FavoritesViewModel((FavoriteRepository) receiver.b(Reflection.a(FavoriteRepository.class), null, null),
                (SessionManager) receiver.b(Reflection.a(SessionManager.class), null, null));
    }
}
