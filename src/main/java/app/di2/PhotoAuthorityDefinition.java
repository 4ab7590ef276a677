/*
 * Returns a fixed provider authority name as a String, shaped as a Koin definition function of
 * Scope and DefinitionParameters. Both arguments must be non-null, but neither affects the result.
 */
package app.di2;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PhotoAuthorityDefinition extends Lambda<String> implements Function2<Scope, DefinitionParameters, String> {
    public static final PhotoAuthorityDefinition INSTANCE = new PhotoAuthorityDefinition();

    public PhotoAuthorityDefinition() {
        super(2);
    }

    @Override
    public String invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // The same literal is returned on every call, so changing it changes what every
            // consumer of this definition receives.
            return "global.exchange.android.photo.provider";
        } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
    }
}
