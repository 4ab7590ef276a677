package app.di.definitions;

import app.account.remote.TransactionRepository;
import app.agreement.FavoriteRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Factory for FavoriteRepository. Unlike the similar definitions, it passes SchedulerPair before
 * SessionManager.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class HistoryDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, FavoriteRepository> {
    public static final HistoryDefinition INSTANCE = new HistoryDefinition();

    public HistoryDefinition() {
        super(2);
    }

    // Both arguments must be non-null, and a null fails through Intrinsics.i with the parameter
    // name. The second argument is unused.
    @Override
    public final FavoriteRepository invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it != null) {
            // The order here is transaction repository, scheduler pair, session manager. Copying
            // the order from the other definitions would misalign the arguments.
            return new FavoriteRepository((TransactionRepository) $receiver.b(Reflection.a(TransactionRepository.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null), (SessionManager) $receiver.b(Reflection.a(SessionManager.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
