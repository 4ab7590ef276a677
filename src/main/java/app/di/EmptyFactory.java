/*
 * Koin definition function that returns a new OrderTypeHolder from its no-argument constructor on
 * every invoke, taking nothing from the Scope. It still rejects a null Scope or null
 * DefinitionParameters first.
 */
package app.di;

import app.common.OrderTypeHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyFactory extends Lambda<OrderTypeHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OrderTypeHolder> {
    public static final EmptyFactory INSTANCE = new EmptyFactory();

    public EmptyFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final OrderTypeHolder invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Each call constructs a distinct instance, so repeated invocations share no state
            // through this function.
            return new OrderTypeHolder();
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
