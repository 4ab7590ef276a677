/*
 * Hands out the SelectCountryActivity companion object. ModuleDefinition attaches a definition
 * named by this class's name to the CountryPicker factory binding, so each call returns the same
 * companion and allocates nothing.
 */
package app.di2;

import io.bithumb.android.presentation.select.SelectCountryActivity;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SelectCountryDefinition extends Lambda<SelectCountryActivity.Companion> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SelectCountryActivity.Companion> {
    public static final SelectCountryDefinition instance = new SelectCountryDefinition();

    public SelectCountryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SelectCountryActivity.Companion invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The companion is one object, so the binding still yields a single shared value even
            // though its kind is Factory.
            return SelectCountryActivity.Companion;
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
