package app.di.definitions;

import app.account.remote.TransactionRepository;
import app.agreement.OptionUnderlyCache;
import app.concurrent.dispatch.SchedulerPair;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Factory for OptionUnderlyCache, built from TransactionRepository and SchedulerPair.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NotificationServiceDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, OptionUnderlyCache> {
    public static final NotificationServiceDefinition INSTANCE = new NotificationServiceDefinition();

    public NotificationServiceDefinition() {
        super(2);
    }

    // A null receiver or null second argument fails through Intrinsics.i naming that parameter.
    // The second argument is otherwise unused.
    @Override
    public final OptionUnderlyCache invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it != null) {
            // Constructor order is the transaction repository, then the scheduler pair. Both are
            // resolved by type with no qualifier.
            return new OptionUnderlyCache((TransactionRepository) $receiver.b(Reflection.a(TransactionRepository.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
