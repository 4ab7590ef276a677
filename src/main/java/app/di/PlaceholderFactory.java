/*
 * Koin definition function that returns a new OrderTypeStore from its no-argument constructor on
 * each invoke. Nothing is looked up in the Scope, though a null Scope or null DefinitionParameters
 * is still rejected.
 */
package app.di;

import app.common.OrderTypeStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderFactory extends Lambda<OrderTypeStore> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OrderTypeStore> {
    public static final PlaceholderFactory INSTANCE = new PlaceholderFactory();

    public PlaceholderFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final OrderTypeStore invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // A fresh store per call, so separate invocations never share one through this
            // function.
            return new OrderTypeStore();
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
