package app.di.definitions;

import app.account.remote.AccountRepository;
import app.agreement.UserRepository;
import app.concurrent.dispatch.SchedulerPair;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Factory for UserRepository, built from AccountRepository and SchedulerPair.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AlertServiceDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, UserRepository> {
    public static final AlertServiceDefinition INSTANCE = new AlertServiceDefinition();

    public AlertServiceDefinition() {
        super(2);
    }

    // Both arguments must be non-null, and a null fails through Intrinsics.i with its name. The
    // second argument is only checked.
    @Override
    public final UserRepository invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it != null) {
            // Dependencies are resolved by type in constructor order, account repository first and
            // then the scheduler pair.
            return new UserRepository((AccountRepository) $receiver.b(Reflection.a(AccountRepository.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
