/*
 * Koin definition function that creates a BorrowedDetailViewModel. It reads a string from the
 * caller's first definition parameter and resolves the transaction repository and scheduler pair
 * from the scope.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.leverage.borrow.BorrowedDetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TradeLabelFactory extends Lambda<BorrowedDetailViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BorrowedDetailViewModel> {

    /**
     * Stateless, so this one instance is reused.
     */
    public static final TradeLabelFactory INSTANCE = new TradeLabelFactory();

    public TradeLabelFactory() {
        super(2);
    }

    @Override
    public BorrowedDetailViewModel invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters parameters) {
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }

        // A null holder cannot be destructured, so Kotlin's check rejects it before any lookup.
        if (parameters == null) {
            Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
            throw null;
        }

        // The string is the constructor's first argument here, not its last as in the other
        // string-taking factories in this package. Because it is cast inline and Java evaluates
        // arguments left to right, a non-String at position 0 throws ClassCastException before
        // either dependency is resolved.
        return new BorrowedDetailViewModel((String) parameters.component1(), (TransactionRepository) receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
