package app.di.definitions;

import app.account.remote.AccountRepository;
import app.agreement.UserSecurityLoader;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Factory for UserSecurityLoader, built from AccountRepository, SessionManager and SchedulerPair.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SubscriptionServiceDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, UserSecurityLoader> {
    public static final SubscriptionServiceDefinition INSTANCE = new SubscriptionServiceDefinition();

    public SubscriptionServiceDefinition() {
        super(2);
    }

    // Both arguments must be non-null, and a null fails through Intrinsics.i with its name. The
    // second argument is only null-checked.
    @Override
    public final UserSecurityLoader invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it != null) {
            // Constructor order is account repository, session manager, scheduler pair. Each is
            // looked up by type.
            return new UserSecurityLoader((AccountRepository) $receiver.b(Reflection.a(AccountRepository.class), null, null), (SessionManager) $receiver.b(Reflection.a(SessionManager.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
