package app.di;

import app.account.remote.TransactionRepository;
import app.common.viewmodel.ProfitLossUserViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory for ProfitLossUserViewModel. Unlike the other factories, it passes the
 * session before the schedulers.
 */
public final class SettingFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, ProfitLossUserViewModel> {
    public static final SettingFactory INSTANCE = new SettingFactory();

    public SettingFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ProfitLossUserViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // A null scope is rejected before resolution.
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The order here is repository, session, schedulers. Reordering the casts would fail
            // at runtime.
            return new ProfitLossUserViewModel((TransactionRepository) scopeResolver.b(w0.x.c.w.a(TransactionRepository.class), null, null), (SessionManager) scopeResolver.b(w0.x.c.w.a(SessionManager.class), null, null), (SchedulerPair) scopeResolver.b(w0.x.c.w.a(SchedulerPair.class), null, null));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
