/*
 * On each invoke it returns a new instance of the app.leverage.borrow TransactionDataHolder, a
 * different type from the app.kline2 TransactionDataHolder used elsewhere in this package. It
 * resolves a TransactionRepository and then a SchedulerPair from the given Scope. A null Scope or
 * null DefinitionParameters is rejected before either lookup.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.leverage.borrow.TransactionDataHolder;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory for TransactionDataHolder, built from a repository and a scheduler
 * pair.
 */
public final class WalletFactory extends Lambda<TransactionDataHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TransactionDataHolder> {
    /**
     * Stateless, so this one instance can be reused for every call.
     */
    public static final WalletFactory INSTANCE = new WalletFactory();

    public WalletFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final TransactionDataHolder invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // checkNotNullParameter throws a NullPointerException naming "$receiver" here, so the
        // throw null below it is only a fallback.
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Both lookups are unqualified and take no parameters; the first must produce a
            // TransactionRepository and the second a SchedulerPair, matching the constructor's
            // order.
            return new TransactionDataHolder((TransactionRepository) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
