/*
 * Builds a new AssetsLoadViewModel on each invoke, after refusing a null first or second argument.
 * An AssetsRepository, a SchedulerPair and a SessionManager are obtained, in that order, by
 * calling b on the first argument with class references from w0.x.c.w.a, then cast and passed to
 * the constructor.
 */
package app.di;

import app.account.remote.AssetsRepository;
import app.common.viewmodel.AssetsLoadViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TransferFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, AssetsLoadViewModel> {
    /**
     * Holds no fields, so one instance serves every call.
     */
    public static final TransferFactory INSTANCE = new TransferFactory();

    public TransferFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final AssetsLoadViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            // throw null raises a NullPointerException if the call above returns, so this branch
            // never produces a view model.
            throw null;
        } else if (parametersHolder != null) {
            return new AssetsLoadViewModel((AssetsRepository) scopeResolver.b(w0.x.c.w.a(AssetsRepository.class), null, null), (SchedulerPair) scopeResolver.b(w0.x.c.w.a(SchedulerPair.class), null, null), (SessionManager) scopeResolver.b(w0.x.c.w.a(SessionManager.class), null, null));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
