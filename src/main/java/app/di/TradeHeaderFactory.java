/*
 * Koin definition function that builds a BorrowedChangeDataSource for one coin. It takes the coin
 * string from the caller's first definition parameter and the transaction repository and scheduler
 * pair from the scope.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.leverage.borrow.BorrowedChangeDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TradeHeaderFactory extends Lambda<BorrowedChangeDataSource> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BorrowedChangeDataSource> {

    /**
     * Stateless shared instance.
     */
    public static final TradeHeaderFactory INSTANCE = new TradeHeaderFactory();

    public TradeHeaderFactory() {
        super(2);
    }

    @Override
    public BorrowedChangeDataSource invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters parameters) {
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }

        // The holder is destructured below, so a null one is rejected here with an exception.
        if (parameters == null) {
            Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
            throw null;
        }

        // Parameters are read by position, so the coin must be the first one passed. A non-String
        // value fails this cast with ClassCastException.
        String coin = (String) parameters.component1();

        // The coin is the constructor's third argument, after the two default, unqualified scope
        // lookups.
        return new BorrowedChangeDataSource((TransactionRepository) receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), coin);
    }
}
