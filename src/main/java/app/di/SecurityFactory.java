/*
 * Builds a new ProfitLossViewModel on each invoke, after refusing a null first or second argument.
 * A TransactionRepository and then a SchedulerPair are obtained by calling b on the first argument
 * with class references from w0.x.c.w.a, cast, and passed to the constructor in that order.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.common.viewmodel.ProfitLossViewModel;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SecurityFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, ProfitLossViewModel> {
    /**
     * No fields, so one instance serves all calls.
     */
    public static final SecurityFactory INSTANCE = new SecurityFactory();

    public SecurityFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ProfitLossViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            // throw null guarantees a NullPointerException if the call above returns, so no view
            // model is built from a null argument.
            throw null;
        } else if (parametersHolder != null) {
            return new ProfitLossViewModel((TransactionRepository) scopeResolver.b(w0.x.c.w.a(TransactionRepository.class), null, null), (SchedulerPair) scopeResolver.b(w0.x.c.w.a(SchedulerPair.class), null, null));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
