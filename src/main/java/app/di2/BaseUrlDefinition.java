/*
 * Provides a String through a function of a Koin Scope and DefinitionParameters. It passes a fixed
 * default address to ServerUrlSetting.baseUrl and returns whatever that call gives back.
 */
package app.di2;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BaseUrlDefinition extends Lambda<String> implements Function2<Scope, DefinitionParameters, String> {
    // Shared instance, since the class keeps no state.
    public static final BaseUrlDefinition INSTANCE = new BaseUrlDefinition();

    public BaseUrlDefinition() {
        super(2);
    }

    @Override
    public String invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // Neither argument is read here; both only have to be non-null, and a null one ends
            // the call in an exception.
            return app.setting.ServerUrlSetting.baseUrl("https://global-api.exchange.example");
        } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
    }
}
