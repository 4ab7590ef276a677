package app.di;

import app.account.remote.TransactionRepository;
import app.common.viewmodel.ProfitLossViewModel;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory for ProfitLossViewModel, built from a repository and schedulers.
 */
public final class SecurityFactory extends Lambda<ProfitLossViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ProfitLossViewModel> {
    public static final SecurityFactory INSTANCE = new SecurityFactory();

    public SecurityFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ProfitLossViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // A null scope is rejected before any lookup.
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Each call builds a new view model. Its dependencies are resolved unqualified.
            return new ProfitLossViewModel((TransactionRepository) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
