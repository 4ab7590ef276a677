package app.di;

import app.account.remote.TransactionRepository;
import app.leverage.borrow.LeverBorrowedViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory for LeverBorrowedViewModel, which needs a repository, schedulers and a
 * session.
 */
public final class HistoryFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, LeverBorrowedViewModel> {
    public static final HistoryFactory INSTANCE = new HistoryFactory();

    public HistoryFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LeverBorrowedViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // A null scope is rejected before anything is resolved.
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Argument order is repository, schedulers, session, as in the other lever view
            // models.
            return new LeverBorrowedViewModel((TransactionRepository) scopeResolver.b(w0.x.c.w.a(TransactionRepository.class), null, null), (SchedulerPair) scopeResolver.b(w0.x.c.w.a(SchedulerPair.class), null, null), (SessionManager) scopeResolver.b(w0.x.c.w.a(SessionManager.class), null, null));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
