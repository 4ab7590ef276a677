package app.di.definitions;

import app.account.remote.AccountRepository;
import app.agreement.KycInfoLoader;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Factory for KycInfoLoader, built from AccountRepository, SessionManager and SchedulerPair.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class WatchlistServiceDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, KycInfoLoader> {
    public static final WatchlistServiceDefinition INSTANCE = new WatchlistServiceDefinition();

    public WatchlistServiceDefinition() {
        super(2);
    }

    // A null receiver or null second argument fails through Intrinsics.i naming it. The second
    // argument is never passed on.
    @Override
    public final KycInfoLoader invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it != null) {
            // Constructor order is account repository, session manager, scheduler pair. Each is
            // resolved by type.
            return new KycInfoLoader((AccountRepository) $receiver.b(Reflection.a(AccountRepository.class), null, null), (SessionManager) $receiver.b(Reflection.a(SessionManager.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
