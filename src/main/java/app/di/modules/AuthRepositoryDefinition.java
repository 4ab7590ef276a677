/*
 * Koin definition that builds an ErrorCodeRepository from two bindings it resolves out of the
 * calling scope.
 */
package app.di.modules;

/**
 * ErrorCodeRepository over the BasicRepository binding and the shared schedulers.
 */
public final class AuthRepositoryDefinition extends kotlin.jvm.internal.Lambda<app.account.remote.ErrorCodeRepository> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.account.remote.ErrorCodeRepository> {
    /**
     * The definition holds no state, so this one shared instance can serve every resolution of the
     * binding.
     */
    public static final AuthRepositoryDefinition INSTANCE = new AuthRepositoryDefinition();

    public AuthRepositoryDefinition() {
        super(2);
    }

    @Override
    public app.account.remote.ErrorCodeRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Both dependencies are looked up by type only, with no qualifier or parameters.
        // Resolution fails if either type lacks an unqualified binding.
        return new app.account.remote.ErrorCodeRepository((app.account.remote.BasicRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.account.remote.BasicRepository.class), null, null), (app.concurrent.dispatch.SchedulerPair) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.concurrent.dispatch.SchedulerPair.class), null, null));
    }
}
