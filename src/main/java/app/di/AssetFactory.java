/*
 * Builds a new OrderDetailViewModel on each invoke, after refusing a null first or second
 * argument. Its TransactionRepository and then its SchedulerPair are obtained by calling b on the
 * first argument with a class reference from w0.x.c.w.a, and each result is cast to the expected
 * type.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.leverage.borrow.OrderDetailViewModel;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AssetFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, OrderDetailViewModel> {
    /**
     * The class holds no fields, so this one shared instance can serve every call.
     */
    public static final AssetFactory INSTANCE = new AssetFactory();

    public AssetFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final OrderDetailViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            // If the call above returns, throw null still ends the method with a
            // NullPointerException, so a null argument never yields a view model.
            throw null;
        } else if (parametersHolder != null) {
            return new OrderDetailViewModel((TransactionRepository) scopeResolver.b(w0.x.c.w.a(TransactionRepository.class), null, null), (SchedulerPair) scopeResolver.b(w0.x.c.w.a(SchedulerPair.class), null, null));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
