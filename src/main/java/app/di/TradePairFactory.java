/*
 * Koin definition function that builds a TradedOrderPagingSource for a coin and an order id. The
 * caller passes these as the first and second definition parameters; the transaction repository
 * and scheduler pair come from the scope.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.common.viewmodel.TradedOrderPagingSource;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TradePairFactory extends Lambda<TradedOrderPagingSource> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TradedOrderPagingSource> {

    /**
     * Shared stateless instance.
     */
    public static final TradePairFactory INSTANCE = new TradePairFactory();

    public TradePairFactory() {
        super(2);
    }

    @Override
    public TradedOrderPagingSource invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters parameters) {
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }

        // The holder is destructured below, so a null one is rejected here with an exception.
        if (parameters == null) {
            Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
            throw null;
        }

        // Position 0 is the coin; a non-String fails this cast.
        String coin = (String) parameters.component1();
        // Position 1 is the order id. Both are plain strings, so swapping them at the call site
        // passes the casts but hands the source the wrong values.
        String orderId = (String) parameters.component2();

        // The two strings follow the scope dependencies, coin before order id.
        return new TradedOrderPagingSource((TransactionRepository) receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), coin, orderId);
    }
}
