/*
 * Koin definition that hands AppReleaseApi creation to HttpClientFactory under the name
 * "CheckUpdateService".
 */
package app.di.modules;

/**
 * Builds the release-info API on its own client ("CheckUpdateService").
 */
public final class CheckUpdateServiceDefinition extends kotlin.jvm.internal.Lambda<app.account.remote.AppReleaseApi> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.account.remote.AppReleaseApi> {
    /**
     * The definition is stateless, so one shared instance serves every resolution.
     */
    public static final CheckUpdateServiceDefinition INSTANCE = new CheckUpdateServiceDefinition();

    public CheckUpdateServiceDefinition() {
        // The arity of 2 matches the two arguments of invoke.
        super(2);
    }

    @Override
    public app.account.remote.AppReleaseApi invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // The name string is the only thing that sets this client apart from the other services
        // built by the same factory call.
        return HttpClientFactory.createService(scope, "CheckUpdateService", app.account.remote.AppReleaseApi.class);
    }
}
