/*
 * Koin definition function that builds a new LeverInfoViewModel on each invoke from a
 * TransactionRepository and a SchedulerPair resolved from the Scope, in that order. A null Scope
 * is reported as "$receiver" and null DefinitionParameters as "it", both before any lookup.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.leverage.borrow.LeverInfoViewModel;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WithdrawFactory extends Lambda<LeverInfoViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LeverInfoViewModel> {
    /**
     * No state, so one shared instance suffices.
     */
    public static final WithdrawFactory INSTANCE = new WithdrawFactory();

    public WithdrawFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LeverInfoViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Lookups are unqualified, so Koin supplies its default definition for each class or
            // throws if none is registered.
            return new LeverInfoViewModel((TransactionRepository) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
