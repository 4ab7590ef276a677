package app.di.definitions;

import app.account.remote.TransactionRepository;
import app.agreement.FabAgreementChecker;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Factory for FabAgreementChecker. It uses the same dependency set and order as the other
 * agreement checker definitions.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class OrderServiceDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, FabAgreementChecker> {
    public static final OrderServiceDefinition INSTANCE = new OrderServiceDefinition();

    public OrderServiceDefinition() {
        super(2);
    }

    // Both arguments must be non-null, and a null fails through Intrinsics.i with the parameter
    // name. The second argument is only null-checked.
    @Override
    public final FabAgreementChecker invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it != null) {
            // Dependencies are resolved by type in constructor order: transaction repository,
            // session manager, scheduler pair.
            return new FabAgreementChecker((TransactionRepository) $receiver.b(Reflection.a(TransactionRepository.class), null, null), (SessionManager) $receiver.b(Reflection.a(SessionManager.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
