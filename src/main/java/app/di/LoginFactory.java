/*
 * Koin definition function that creates a new TransactionConfigViewModel on each invoke, passing
 * it a TransactionRepository and then a SchedulerPair resolved from the Scope. A null Scope is
 * reported under the name "$receiver" and null DefinitionParameters under "it", both through
 * checkNotNullParameter and before any lookup.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.common.viewmodel.TransactionConfigViewModel;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoginFactory extends Lambda<TransactionConfigViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TransactionConfigViewModel> {
    /**
     * Stateless, so one instance is reused everywhere.
     */
    public static final LoginFactory INSTANCE = new LoginFactory();

    public LoginFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final TransactionConfigViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Lookups go through the Scope passed in, so the instances injected are those that
            // Scope resolves.
            return new TransactionConfigViewModel((TransactionRepository) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
