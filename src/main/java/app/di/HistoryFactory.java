/*
 * Koin definition function that builds a new LeverBorrowedViewModel from three dependencies looked
 * up in the given Scope: a TransactionRepository, a SchedulerPair and a SessionManager. Java
 * evaluates constructor arguments left to right, so they are resolved in that order, and a failure
 * in an earlier lookup stops the later ones. A null Scope or null DefinitionParameters is rejected
 * first.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.leverage.borrow.LeverBorrowedViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HistoryFactory extends Lambda<LeverBorrowedViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LeverBorrowedViewModel> {
    public static final HistoryFactory INSTANCE = new HistoryFactory();

    public HistoryFactory() {
        // Arity two matches invoke's Scope and DefinitionParameters.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LeverBorrowedViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Each get is unqualified and takes no parameters, so the default definition
            // registered for each type is used, and each cast matches the class handed to
            // getOrCreateKotlinClass.
            return new LeverBorrowedViewModel((TransactionRepository) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), (SessionManager) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
