package app.di;

import app.account.remote.TransactionRepository;
import app.leverage.borrow.LeverInfoViewModel;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory for LeverInfoViewModel. It creates a new instance per call.
 */
public final class WithdrawFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, LeverInfoViewModel> {
    public static final WithdrawFactory INSTANCE = new WithdrawFactory();

    public WithdrawFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LeverInfoViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // A null scope fails here, before anything is resolved.
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The repository comes first and the scheduler pair second.
            return new LeverInfoViewModel((TransactionRepository) scopeResolver.b(w0.x.c.w.a(TransactionRepository.class), null, null), (SchedulerPair) scopeResolver.b(w0.x.c.w.a(SchedulerPair.class), null, null));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
