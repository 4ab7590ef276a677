/*
 * Koin definition function that returns the FeeConfigActivity.Companion object instead of building
 * anything, so the companion can be injected like any other dependency. Both the Scope and the
 * DefinitionParameters must be non-null.
 */
package app.di;

import io.bithumb.android.trading.fee.FeeConfigActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FeeConfigFactory extends Lambda<FeeConfigActivity.Companion> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, FeeConfigActivity.Companion> {
    /**
     * Holds no fields, so one shared instance serves every lookup.
     */
    public static final FeeConfigFactory INSTANCE = new FeeConfigFactory();

    public FeeConfigFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final FeeConfigActivity.Companion invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Every call returns the same companion object, so all callers share it.
            return FeeConfigActivity.Companion;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
