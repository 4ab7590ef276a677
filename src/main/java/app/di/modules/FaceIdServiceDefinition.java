/*
 * Koin definition that hands FaceIdService creation to HttpClientFactory under the name
 * "FaceIdService".
 */
package app.di.modules;

/**
 * Builds the face-verification API on its own client ("FaceIdService").
 */
public final class FaceIdServiceDefinition extends kotlin.jvm.internal.Lambda<app.account.remote.FaceIdService> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.account.remote.FaceIdService> {
    /**
     * The definition is stateless, so one shared instance serves every resolution.
     */
    public static final FaceIdServiceDefinition INSTANCE = new FaceIdServiceDefinition();

    public FaceIdServiceDefinition() {
        // The arity of 2 matches the two arguments of invoke.
        super(2);
    }

    @Override
    public app.account.remote.FaceIdService invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
        // The parameters must be non-null but are otherwise unused.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        return HttpClientFactory.createService(scope, "FaceIdService", app.account.remote.FaceIdService.class);
    }
}
