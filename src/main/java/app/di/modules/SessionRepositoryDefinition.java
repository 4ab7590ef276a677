/*
 * Koin definition that wraps the scope's BasicApi binding in a new BasicRepository.
 */
package app.di.modules;

/**
 * BasicRepository over the BasicApi binding.
 */
public final class SessionRepositoryDefinition extends kotlin.jvm.internal.Lambda<app.account.remote.BasicRepository> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.account.remote.BasicRepository> {
    /**
     * The definition is stateless, so one shared instance serves every resolution.
     */
    public static final SessionRepositoryDefinition INSTANCE = new SessionRepositoryDefinition();

    public SessionRepositoryDefinition() {
        // The arity of 2 matches the scope and parameters taken by invoke.
        super(2);
    }

    @Override
    public app.account.remote.BasicRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // BasicApi is resolved by type alone, with no qualifier or parameters. It fails if no such
        // binding exists.
        return new app.account.remote.BasicRepository((app.account.remote.BasicApi) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.account.remote.BasicApi.class), null, null));
    }
}
