/*
 * Koin definition function that builds a new KlineSymbolPairSelector from the Android Context held
 * by Koin and a SymbolPicker resolved from the Scope. The Context is fetched first, and both
 * arguments to invoke must be non-null.
 */
package app.di;

import app.common.KlineSymbolPairSelector;
import app.web.navigation.trading.SymbolPicker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoticeFactory extends Lambda<KlineSymbolPairSelector> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, KlineSymbolPairSelector> {
    /**
     * Holds no state, so one shared instance suffices.
     */
    public static final NoticeFactory INSTANCE = new NoticeFactory();

    public NoticeFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final KlineSymbolPairSelector invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // If Koin was started without an Android Context, androidContext throws before the
            // SymbolPicker lookup runs.
            return new KlineSymbolPairSelector(org.koin.android.ext.koin.ModuleExtKt.androidContext(scopeResolver), (SymbolPicker) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SymbolPicker.class), null, null));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
