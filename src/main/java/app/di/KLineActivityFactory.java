/*
 * Koin definition function whose invoke hands every caller the same KLineActivity companion
 * object, after checking the Scope and DefinitionParameters for null.
 */
package app.di;

import io.bithumb.android.trading.kLine.KLineActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class KLineActivityFactory extends Lambda<KLineActivity.Companion> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, KLineActivity.Companion> {
    /**
     * No fields, so this single instance can be reused for every call.
     */
    public static final KLineActivityFactory INSTANCE = new KLineActivityFactory();

    public KLineActivityFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final KLineActivity.Companion invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The value comes from the static COMPANION field, while the declared return type is
            // KLineActivity.Companion.
            return KLineActivity.COMPANION;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
