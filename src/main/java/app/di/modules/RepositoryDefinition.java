/*
 * Creates the C2CRepository single from the C2cApi resolved through the same scope. The first get
 * here also runs C2CServiceDefinition if no C2cApi exists yet.
 */
package app.di.modules;

import kotlin.jvm.internal.Reflection;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class RepositoryDefinition extends kotlin.jvm.internal.Lambda<app.account.remote.C2CRepository> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.account.remote.C2CRepository> {
    public static final RepositoryDefinition instance = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public app.account.remote.C2CRepository invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        org.koin.core.scope.Scope receiver$0 = (org.koin.core.scope.Scope) scopeResolver;
        // The null qualifier matches the unqualified C2cApi definition; Koin throws if
        // networkModule is not loaded, because no such definition is found.
        return new app.account.remote.C2CRepository((app.account.remote.C2cApi) receiver$0.get(Reflection.getOrCreateKotlinClass(app.account.remote.C2cApi.class), null, null));
    }
}
