/*
 * Builds a SecondaryNavigator around the WebActivityStarter resolved from the calling scope.
 * ModuleDefinition binds it as a factory under MarkerPage, so every MarkerPage lookup returns a
 * new navigator, while the starter inside it is the module's single instance.
 */
package app.di2;

import app.web.navigation.SecondaryNavigator;
import app.web.navigation.starter.WebActivityStarter;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ChartDefinition extends Lambda<SecondaryNavigator> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SecondaryNavigator> {
    public static final ChartDefinition instance = new ChartDefinition();

    public ChartDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SecondaryNavigator invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // checkNotNullParameter throws for a null argument, so a null scope or parameter holder is
        // rejected before the trailing throw null is reached.
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            return new SecondaryNavigator((WebActivityStarter) scopeResolver.get(Reflection.getOrCreateKotlinClass(WebActivityStarter.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
