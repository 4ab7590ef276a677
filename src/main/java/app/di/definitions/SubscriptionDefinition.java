package app.di.definitions;

import app.account.remote.TransactionRepository;
import app.agreement.RateMapRepository;
import app.concurrent.dispatch.SchedulerPair;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Factory for RateMapRepository, built from TransactionRepository and SchedulerPair.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SubscriptionDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, RateMapRepository> {
    public static final SubscriptionDefinition INSTANCE = new SubscriptionDefinition();

    public SubscriptionDefinition() {
        super(2);
    }

    // Both arguments must be non-null, and a null fails through Intrinsics.i with its name. The
    // second argument is unused.
    @Override
    public final RateMapRepository invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it != null) {
            // Dependencies are resolved by type in constructor order, the transaction repository
            // first and then the scheduler pair.
            return new RateMapRepository((TransactionRepository) $receiver.b(Reflection.a(TransactionRepository.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
