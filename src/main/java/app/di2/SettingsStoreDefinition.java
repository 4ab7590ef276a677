/*
 * Creates a new WebNavigator. ModuleDefinition uses a definition named by this class's name for
 * the WebActivityStarter single, which the navigator definitions in this package then receive from
 * the scope.
 */
package app.di2;

import app.share.WebNavigator;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SettingsStoreDefinition extends Lambda<WebNavigator> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, WebNavigator> {
    public static final SettingsStoreDefinition instance = new SettingsStoreDefinition();

    public SettingsStoreDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final WebNavigator invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // No dependencies are resolved here; the scope and parameters are only null-checked.
            return new WebNavigator();
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
