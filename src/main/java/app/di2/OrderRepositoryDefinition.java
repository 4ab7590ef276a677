/*
 * Builds a StagingNavigator for the StagingPage factory in ModuleDefinition by wrapping the
 * WebActivityStarter resolved from the scope. Each StagingPage lookup gets a new navigator over
 * the one shared starter.
 */
package app.di2;

import app.web.navigation.StagingNavigator;
import app.web.navigation.starter.WebActivityStarter;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class OrderRepositoryDefinition extends Lambda<StagingNavigator> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, StagingNavigator> {
    public static final OrderRepositoryDefinition instance = new OrderRepositoryDefinition();

    public OrderRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final StagingNavigator invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The get call passes no qualifier and no parameters, so it matches only the
            // unqualified WebActivityStarter binding. If that binding is missing, resolution fails
            // here.
            return new StagingNavigator((WebActivityStarter) scopeResolver.get(Reflection.getOrCreateKotlinClass(WebActivityStarter.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
