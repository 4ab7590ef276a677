/*
 * Koin definition that hands UserApi creation to HttpClientFactory under the name "UserService".
 */
package app.di.modules;

/**
 * Builds the user API on its own client ("UserService").
 */
public final class UserServiceDefinition extends kotlin.jvm.internal.Lambda<app.account.remote.UserApi> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.account.remote.UserApi> {
    /**
     * The definition is stateless, so one shared instance serves every resolution.
     */
    public static final UserServiceDefinition INSTANCE = new UserServiceDefinition();

    public UserServiceDefinition() {
        // The arity of 2 matches the two arguments of invoke.
        super(2);
    }

    @Override
    public app.account.remote.UserApi invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
        // The parameters must be non-null but are otherwise unused.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        return HttpClientFactory.createService(scope, "UserService", app.account.remote.UserApi.class);
    }
}
