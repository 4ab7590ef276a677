/*
 * Koin definition function that builds an OrderViewModel from the scope's transaction repository
 * and scheduler pair. The parameter holder is null-checked but otherwise unused.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.common.viewmodel.OrderViewModel;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TradeSummaryFactory extends Lambda<OrderViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OrderViewModel> {

    /**
     * Holds no fields, so one instance is enough.
     */
    public static final TradeSummaryFactory INSTANCE = new TradeSummaryFactory();

    public TradeSummaryFactory() {
        super(2);
    }

    @Override
    public OrderViewModel invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        // A null scope fails Kotlin's parameter check with an exception.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }

        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }

        // Both dependencies are the default, unqualified definitions, resolved repository first.
        return new OrderViewModel((TransactionRepository) receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
