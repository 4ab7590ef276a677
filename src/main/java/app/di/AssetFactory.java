package app.di;

import app.account.remote.TransactionRepository;
import app.leverage.borrow.OrderDetailViewModel;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory for OrderDetailViewModel. It creates a fresh instance on each call.
 */
public final class AssetFactory extends Lambda<OrderDetailViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OrderDetailViewModel> {
    public static final AssetFactory INSTANCE = new AssetFactory();

    public AssetFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final OrderDetailViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // A null scope fails fast, before any dependency lookup.
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The repository comes first and the scheduler pair second, matching the constructor.
            return new OrderDetailViewModel((TransactionRepository) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
