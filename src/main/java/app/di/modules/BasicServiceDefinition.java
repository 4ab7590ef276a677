/*
 * Koin definition that hands BasicApi creation to HttpClientFactory under the name "BasicService".
 */
package app.di.modules;

/**
 * Builds the basic-data API (splash, node ips, error codes, countries) on its own client ("BasicService").
 */
public final class BasicServiceDefinition extends kotlin.jvm.internal.Lambda<app.account.remote.BasicApi> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.account.remote.BasicApi> {
    /**
     * The definition is stateless, so one shared instance serves every resolution.
     */
    public static final BasicServiceDefinition INSTANCE = new BasicServiceDefinition();

    public BasicServiceDefinition() {
        // The arity of 2 matches the scope and parameters that invoke receives.
        super(2);
    }

    @Override
    public app.account.remote.BasicApi invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
        // Both arguments must be non-null, but the definition parameters are otherwise unused.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        return HttpClientFactory.createService(scope, "BasicService", app.account.remote.BasicApi.class);
    }
}
