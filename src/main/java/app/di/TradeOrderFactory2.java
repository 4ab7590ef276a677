/*
 * Koin definition function that builds a new BuyLeverOrderViewModel from a TransactionRepository,
 * a SchedulerPair and a SessionManager resolved from the Scope, in that left-to-right order.
 * invoke first rejects a null Scope or null DefinitionParameters through checkNotNullParameter,
 * which throws a NullPointerException naming the parameter.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.trade.lever.order.BuyLeverOrderViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TradeOrderFactory2 extends Lambda<BuyLeverOrderViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BuyLeverOrderViewModel> {
    /**
     * No fields, so this single instance handles every invocation.
     */
    public static final TradeOrderFactory2 INSTANCE = new TradeOrderFactory2();

    public TradeOrderFactory2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final BuyLeverOrderViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The gets must follow the constructor's order of repository, scheduler pair, then
            // session manager; swapping them without changing the constructor would no longer
            // compile.
            return new BuyLeverOrderViewModel((TransactionRepository) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), (SessionManager) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
