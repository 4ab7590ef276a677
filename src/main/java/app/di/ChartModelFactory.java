/*
 * Koin definition function that builds a new MarketTypeViewModel on each invoke. It resolves a
 * TransactionDataHolder and then a SchedulerPair from the given Scope and passes them to the
 * constructor in that order. Both arguments must be non-null, and neither is kept after the call.
 */
package app.di;

import app.common.viewmodel.MarketTypeViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.kline2.TransactionDataHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChartModelFactory extends Lambda<MarketTypeViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MarketTypeViewModel> {
    public static final ChartModelFactory INSTANCE = new ChartModelFactory();

    public ChartModelFactory() {
        // super(2) gives the Kotlin Lambda base an arity of two, matching the Scope and
        // DefinitionParameters that invoke takes.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final MarketTypeViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            // checkNotNullParameter throws a NullPointerException naming "$receiver" because the
            // value is null on this branch, so the throw null after it is only a fallback.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Each get passes no qualifier and no parameters, so Koin returns its default
            // definition for the class, or throws if none is registered.
            return new MarketTypeViewModel((TransactionDataHolder) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionDataHolder.class), null, null), (SchedulerPair) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
