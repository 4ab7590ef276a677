package app.di;

import app.account.remote.TransactionRepository;
import app.leverage.borrow.LeverPositionViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory for LeverPositionViewModel. Its dependencies match those of the borrowed
 * view model.
 */
public final class StatusFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, LeverPositionViewModel> {
    public static final StatusFactory INSTANCE = new StatusFactory();

    public StatusFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LeverPositionViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // A null scope fails fast, before any lookup.
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Argument order is repository, schedulers, session. Each needs a single unqualified
            // binding.
            return new LeverPositionViewModel((TransactionRepository) scopeResolver.b(w0.x.c.w.a(TransactionRepository.class), null, null), (SchedulerPair) scopeResolver.b(w0.x.c.w.a(SchedulerPair.class), null, null), (SessionManager) scopeResolver.b(w0.x.c.w.a(SessionManager.class), null, null));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
