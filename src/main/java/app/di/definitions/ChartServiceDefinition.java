package app.di.definitions;

import app.account.remote.TransactionRepository;
import app.agreement.AssetBalanceRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Factory for AssetBalanceRepository, built from TransactionRepository, SessionManager and
 * SchedulerPair.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ChartServiceDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, AssetBalanceRepository> {
    public static final ChartServiceDefinition INSTANCE = new ChartServiceDefinition();

    public ChartServiceDefinition() {
        super(2);
    }

    // A null receiver or null second argument fails through Intrinsics.i naming that parameter.
    // The second argument is only checked.
    @Override
    public final AssetBalanceRepository invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it != null) {
            // Constructor order is transaction repository, session manager, scheduler pair. Each
            // is looked up by type with no qualifier.
            return new AssetBalanceRepository((TransactionRepository) $receiver.b(Reflection.a(TransactionRepository.class), null, null), (SessionManager) $receiver.b(Reflection.a(SessionManager.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
