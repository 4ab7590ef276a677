/*
 * Koin definition function that builds a new LeverPositionViewModel from a TransactionRepository,
 * a SchedulerPair and a SessionManager, each resolved from the given Scope without qualifier or
 * parameters. Lookups happen left to right, so an exception in one skips the rest. A null Scope or
 * null DefinitionParameters is rejected before any lookup.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.leverage.borrow.LeverPositionViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StatusFactory extends Lambda<LeverPositionViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LeverPositionViewModel> {
    /**
     * Stateless, so one instance serves every call.
     */
    public static final StatusFactory INSTANCE = new StatusFactory();

    public StatusFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LeverPositionViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Each get returns Object-typed results from Koin, so the casts must match the class
            // passed to getOrCreateKotlinClass or a ClassCastException follows.
            return new LeverPositionViewModel((TransactionRepository) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), (SessionManager) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
