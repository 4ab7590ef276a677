package app.di.definitions;

import app.account.remote.TransactionRepository;
import app.agreement.TuneAgreementChecker;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Factory for TuneAgreementChecker, exposed as one shared stateless INSTANCE.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class QuoteServiceDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, TuneAgreementChecker> {
    public static final QuoteServiceDefinition INSTANCE = new QuoteServiceDefinition();

    public QuoteServiceDefinition() {
        super(2);
    }

    // A null receiver or null second argument fails through Intrinsics.i naming it. The second
    // argument is not used beyond the check.
    @Override
    public final TuneAgreementChecker invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it != null) {
            // Constructor order is TransactionRepository, SessionManager, SchedulerPair. Each is
            // resolved by type with no qualifier or parameters.
            return new TuneAgreementChecker((TransactionRepository) $receiver.b(Reflection.a(TransactionRepository.class), null, null), (SessionManager) $receiver.b(Reflection.a(SessionManager.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
