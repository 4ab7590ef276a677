package app.di.definitions;

import app.account.remote.C2CRepository;
import app.agreement.C2CInstructionsLoader;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Factory for C2CInstructionsLoader. Unlike the agreement checkers, it takes C2CRepository rather
 * than TransactionRepository.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AccountServiceDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, C2CInstructionsLoader> {
    public static final AccountServiceDefinition INSTANCE = new AccountServiceDefinition();

    public AccountServiceDefinition() {
        super(2);
    }

    // A null receiver or null second argument fails through Intrinsics.i with that parameter's
    // name. The second argument is otherwise unused.
    @Override
    public final C2CInstructionsLoader invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it != null) {
            // Constructor order is C2CRepository, SessionManager, SchedulerPair, each resolved by
            // type with no qualifier.
            return new C2CInstructionsLoader((C2CRepository) $receiver.b(Reflection.a(C2CRepository.class), null, null), (SessionManager) $receiver.b(Reflection.a(SessionManager.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
