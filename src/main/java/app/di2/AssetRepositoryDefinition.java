/*
 * Builds a CloudMiningNavigator for the container. ModuleDefinition registers the shared instance
 * as the factory of the CloudMiningPage binding, so each lookup resolves the WebActivityStarter
 * single from the same module and wraps it in a new navigator.
 */
package app.di2;

import app.web.navigation.CloudMiningNavigator;
import app.web.navigation.starter.WebActivityStarter;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AssetRepositoryDefinition extends Lambda<CloudMiningNavigator> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CloudMiningNavigator> {
    public static final AssetRepositoryDefinition instance = new AssetRepositoryDefinition();

    public AssetRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CloudMiningNavigator invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Both arguments must be non-null, but the parameters are not read. If no module binds
            // WebActivityStarter, the starter lookup fails here at resolution time.
            return new CloudMiningNavigator((WebActivityStarter) scopeResolver.get(Reflection.getOrCreateKotlinClass(WebActivityStarter.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
