/*
 * Builds an AssetNavigator around a WebActivityStarter that it looks up in the given Koin Scope.
 * It is shaped as a definition function of Scope and DefinitionParameters.
 */
package app.di2;

import app.web.navigation.starter.AssetNavigator;
import app.web.navigation.starter.WebActivityStarter;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ReportDefinition extends Lambda<AssetNavigator> implements Function2<Scope, DefinitionParameters, AssetNavigator> {
    public static final ReportDefinition INSTANCE = new ReportDefinition();

    public ReportDefinition() {
        super(2);
    }

    @Override
    public AssetNavigator invoke(Scope scope, DefinitionParameters parameters) {
        // Only the non-nullness of the scope and parameters is required; the parameters are not
        // forwarded to the lookup.
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // The starter is fetched by type alone, with no qualifier or parameters. If the scope
            // has no such definition, scope.get fails and no navigator is made.
            return new AssetNavigator((WebActivityStarter) scope.get(Reflection.getOrCreateKotlinClass(WebActivityStarter.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
    }
}
