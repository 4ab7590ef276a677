/*
 * Koin definition function that constructs a new KlineTypeSelector from the Android Context
 * registered with the Koin application. It does this only after rejecting a null Scope or null
 * DefinitionParameters.
 */
package app.di;

import app.common.KlineTypeSelector;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HelperFactory extends Lambda<KlineTypeSelector> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, KlineTypeSelector> {
    /**
     * Stateless, so one shared instance can back every invocation.
     */
    public static final HelperFactory INSTANCE = new HelperFactory();

    public HelperFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final KlineTypeSelector invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // androidContext reads the Context from the Koin application behind this Scope, so
            // Koin must have been started with an Android Context or this call throws.
            return new KlineTypeSelector(org.koin.android.ext.koin.ModuleExtKt.androidContext(scopeResolver));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
