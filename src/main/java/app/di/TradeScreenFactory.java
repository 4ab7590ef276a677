/*
 * Koin definition function that builds a new LeverSymbolPairStore from four inputs: the Android
 * Context held by Koin, then a SymbolNavigator, a SymbolConfigRepository and a SchedulerPair
 * resolved from the Scope. Arguments are evaluated left to right, so a missing Context stops the
 * three lookups, and a failed lookup stops those after it. A null Scope or null
 * DefinitionParameters is rejected first.
 */
package app.di;

import app.trade.lever.LeverSymbolPairStore;
import app.concurrent.dispatch.SchedulerPair;
import app.agreement.SymbolConfigRepository;
import app.web.navigation.trading.SymbolNavigator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TradeScreenFactory extends Lambda<LeverSymbolPairStore> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LeverSymbolPairStore> {
    /**
     * Stateless, so one shared instance is reused.
     */
    public static final TradeScreenFactory INSTANCE = new TradeScreenFactory();

    public TradeScreenFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LeverSymbolPairStore invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // androidContext needs Koin to have been started with an Android Context, and each get
            // throws if no unqualified definition exists for its class.
            return new LeverSymbolPairStore(org.koin.android.ext.koin.ModuleExtKt.androidContext(scopeResolver), (SymbolNavigator) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SymbolNavigator.class), null, null), (SymbolConfigRepository) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SymbolConfigRepository.class), null, null), (SchedulerPair) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
