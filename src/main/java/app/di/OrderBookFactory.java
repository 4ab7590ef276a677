/*
 * Koin definition function that builds a new SellLeverOrderViewModel from a TransactionRepository,
 * a SchedulerPair and a SessionManager, resolved from the Scope in that left-to-right order.
 * invoke first rejects a null Scope or null DefinitionParameters through checkNotNullParameter,
 * which throws a NullPointerException naming the parameter.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.trade.lever.order.SellLeverOrderViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OrderBookFactory extends Lambda<SellLeverOrderViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SellLeverOrderViewModel> {
    /**
     * Stateless, so this one instance serves every call.
     */
    public static final OrderBookFactory INSTANCE = new OrderBookFactory();

    public OrderBookFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SellLeverOrderViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The gets must stay in the constructor's order of repository, scheduler pair, then
            // session manager; swapping them without changing the constructor would no longer
            // compile.
            return new SellLeverOrderViewModel((TransactionRepository) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), (SessionManager) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
