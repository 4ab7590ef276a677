/*
 * Koin definition that wraps the scope's UserApi binding in a new AccountRepository.
 */
package app.di.modules;

/**
 * AccountRepository over the UserApi binding.
 */
public final class UserRepositoryDefinition extends kotlin.jvm.internal.Lambda<app.account.remote.AccountRepository> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.account.remote.AccountRepository> {
    /**
     * The definition is stateless, so one shared instance serves every resolution.
     */
    public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

    public UserRepositoryDefinition() {
        // The arity of 2 matches the scope and parameters taken by invoke.
        super(2);
    }

    @Override
    public app.account.remote.AccountRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // UserApi is resolved by type alone, with no qualifier or parameters. It fails if no such
        // binding exists.
        return new app.account.remote.AccountRepository((app.account.remote.UserApi) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.account.remote.UserApi.class), null, null));
    }
}
