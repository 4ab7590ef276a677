package app.di;

import app.account.remote.TransactionRepository;
import app.client.core.common.lever.borrow.LeverTransactionDataHolder;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory for LeverTransactionDataHolder, built from a repository and a scheduler
 * pair.
 */
public final class WalletFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, LeverTransactionDataHolder> {
    public static final WalletFactory INSTANCE = new WalletFactory();

    public WalletFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LeverTransactionDataHolder invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // A null scope is rejected before any lookup.
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // A lookup with no qualifier resolves the default binding of each type.
            return new LeverTransactionDataHolder((TransactionRepository) scopeResolver.b(w0.x.c.w.a(TransactionRepository.class), null, null), (SchedulerPair) scopeResolver.b(w0.x.c.w.a(SchedulerPair.class), null, null));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
