package app.di.definitions;

import app.account.remote.TransactionRepository;
import app.agreement.SignLeverRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Factory for SignLeverRepository, built from the transaction repository, session manager and
 * scheduler pair.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PortfolioServiceDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, SignLeverRepository> {
    public static final PortfolioServiceDefinition INSTANCE = new PortfolioServiceDefinition();

    public PortfolioServiceDefinition() {
        super(2);
    }

    // Both arguments must be non-null, and a null fails through Intrinsics.i with its name. The
    // second argument is only null-checked.
    @Override
    public final SignLeverRepository invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it != null) {
            // Dependencies are resolved by type in constructor order. Swapping the lookups would
            // misalign the constructor arguments.
            return new SignLeverRepository((TransactionRepository) $receiver.b(Reflection.a(TransactionRepository.class), null, null), (SessionManager) $receiver.b(Reflection.a(SessionManager.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
