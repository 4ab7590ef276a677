package app.di;

import app.account.remote.TransactionRepository;
import app.common.viewmodel.TransactionConfigViewModel;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory for TransactionConfigViewModel, built from a repository and schedulers.
 */
public final class LoginFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, TransactionConfigViewModel> {
    public static final LoginFactory INSTANCE = new LoginFactory();

    public LoginFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final TransactionConfigViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // A null scope is rejected before resolution.
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Both lookups use no qualifier, so the default binding of each type is used.
            return new TransactionConfigViewModel((TransactionRepository) scopeResolver.b(w0.x.c.w.a(TransactionRepository.class), null, null), (SchedulerPair) scopeResolver.b(w0.x.c.w.a(SchedulerPair.class), null, null));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
