/*
 * Koin definition function that builds a SingleTradedOrderPager for one coin and order id. The
 * caller passes these as the first and second definition parameters; the transaction repository
 * and scheduler pair come from the scope.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.leverage.borrow.SingleTradedOrderPager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TradeSymbolFactory extends Lambda<SingleTradedOrderPager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SingleTradedOrderPager> {

    /**
     * Shared stateless instance.
     */
    public static final TradeSymbolFactory INSTANCE = new TradeSymbolFactory();

    public TradeSymbolFactory() {
        super(2);
    }

    @Override
    public SingleTradedOrderPager invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters parameters) {
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }

        // The holder is destructured below, so a null one is rejected here before any cast.
        if (parameters == null) {
            Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
            throw null;
        }

        // Position 0 is the coin; a non-String value fails this cast with ClassCastException.
        String coin = (String) parameters.component1();
        // Position 1 is the order id. Both are strings, so a swapped call site passes the casts
        // but swaps the values.
        String orderId = (String) parameters.component2();

        // Scope dependencies come first, then coin, then order id, matching the pager's
        // constructor.
        return new SingleTradedOrderPager((TransactionRepository) receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), coin, orderId);
    }
}
