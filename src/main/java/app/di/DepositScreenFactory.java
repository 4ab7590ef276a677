/*
 * Koin definition function that creates a new OptionNamePreference from two things: the Android
 * Context held by the Koin application and an OptionUnderlyCache resolved from the given Scope. A
 * null Scope or null DefinitionParameters is rejected before anything is resolved.
 */
package app.di;

import app.trading.options.OptionNamePreference;
import app.agreement.OptionUnderlyCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DepositScreenFactory extends Lambda<OptionNamePreference> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OptionNamePreference> {
    /**
     * Stateless, so a single instance is enough for every call.
     */
    public static final DepositScreenFactory INSTANCE = new DepositScreenFactory();

    public DepositScreenFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final OptionNamePreference invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // androidContext is evaluated before the cache lookup, so a Koin setup started without
            // an Android Context fails here before OptionUnderlyCache is requested.
            return new OptionNamePreference(org.koin.android.ext.koin.ModuleExtKt.androidContext(scopeResolver), (OptionUnderlyCache) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OptionUnderlyCache.class), null, null));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
