package app.di.definitions2;

import io.bithumb.android.c2c.C2CActivity;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class C2CActivityFlowDefinition extends Lambda<C2CActivity.Companion> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, C2CActivity.Companion> {
    public static final C2CActivityFlowDefinition INSTANCE = new C2CActivityFlowDefinition();

    public C2CActivityFlowDefinition() {
        super(2);
    }

    @Override
    public final C2CActivity.Companion invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            return C2CActivity.companion;
        } else {
            // The holder must be non-null even though it is not used.
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
