/*
 * Koin definition function that builds a LeverAssetBorrowedPager. It rejects a null scope or
 * parameter holder, then pulls the transaction repository, session manager and scheduler pair from
 * the scope and passes them to the pager in that order. No definition parameters are read, so
 * callers need not pass any.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.leverage.borrow.LeverAssetBorrowedPager;
import app.session.SessionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LeverAssetBorrowedPagerFactory extends Lambda<LeverAssetBorrowedPager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LeverAssetBorrowedPager> {

    /**
     * The class keeps no state, so this one shared object can serve every resolution.
     */
    public static final LeverAssetBorrowedPagerFactory INSTANCE = new LeverAssetBorrowedPagerFactory();

    public LeverAssetBorrowedPagerFactory() {
        // Arity 2 for Kotlin's Lambda base, matching the scope and parameter arguments of invoke.
        super(2);
    }

    @Override
    public LeverAssetBorrowedPager invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        // Kotlin's null check throws for a null scope, so no lookup is attempted without one.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }

        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }

        // Each dependency is looked up by class with no qualifier and no parameters, so each
        // type's default definition is used. Java evaluates the arguments left to right, so a
        // failure to resolve the repository stops before the session manager is looked up.
        return new LeverAssetBorrowedPager(
                (TransactionRepository) receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null),
                (SessionManager) receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null),
                (SchedulerPair) receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
