/*
 * Koin definition function that creates an OptionProfitLossPager from the scope's transaction
 * repository and scheduler pair. Definition parameters are null-checked but never consulted, so a
 * plain lookup without parameters is enough.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.trade.option.profitloss.OptionProfitLossPager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OptionProfitLossFactory extends Lambda<OptionProfitLossPager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OptionProfitLossPager> {

    /**
     * The class has no state, so this instance can be reused for every call.
     */
    public static final OptionProfitLossFactory INSTANCE = new OptionProfitLossFactory();

    public OptionProfitLossFactory() {
        // Declares two arguments to Kotlin's Lambda base: the scope and the parameters.
        super(2);
    }

    @Override
    public OptionProfitLossPager invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        // A null scope fails Kotlin's parameter check with an exception before any lookup.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }

        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }

        // Both dependencies come from the scope's default, unqualified definitions. The repository
        // is resolved first and the schedulers second, in constructor order.
        return new OptionProfitLossPager((TransactionRepository) receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
