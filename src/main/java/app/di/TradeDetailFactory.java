/*
 * Koin definition function that builds a TradedOrderPager for one symbol. The caller supplies the
 * symbol string as the first definition parameter; the transaction repository and scheduler pair
 * come from the scope.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.leverage.borrow.TradedOrderPager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TradeDetailFactory extends Lambda<TradedOrderPager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TradedOrderPager> {

    /**
     * Shared stateless instance.
     */
    public static final TradeDetailFactory INSTANCE = new TradeDetailFactory();

    public TradeDetailFactory() {
        super(2);
    }

    @Override
    public TradedOrderPager invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters parameters) {
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }

        // The holder is destructured, so a null one fails Kotlin's check with an exception instead
        // of failing later on the component call.
        if (parameters == null) {
            Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
            throw null;
        }

        // Position 0 must be a String: any other type fails this cast, and a null value is passed
        // on as is.
        String symbol = (String) parameters.component1();

        // The symbol goes last, after the two scope dependencies, matching the pager's constructor
        // order.
        return new TradedOrderPager((TransactionRepository) receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), symbol);
    }
}
