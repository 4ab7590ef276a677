/*
 * Koin definition function that builds a BorrowHistoryViewModel from the scope's transaction
 * repository and scheduler pair. Apart from requiring a non-null parameter holder, it uses no
 * definition parameters.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.leverage.borrow.BorrowHistoryViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TradeChartFactory extends Lambda<BorrowHistoryViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BorrowHistoryViewModel> {

    /**
     * One stateless instance shared by all resolutions.
     */
    public static final TradeChartFactory INSTANCE = new TradeChartFactory();

    public TradeChartFactory() {
        super(2);
    }

    @Override
    public BorrowHistoryViewModel invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        // Kotlin's null check throws here for a missing scope, so the constructor below is never
        // reached without one.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }

        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }

        // Unqualified, parameterless lookups pick each type's default definition. If a definition
        // is missing, get throws a Koin error and the view model is not built.
        return new BorrowHistoryViewModel((TransactionRepository) receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
