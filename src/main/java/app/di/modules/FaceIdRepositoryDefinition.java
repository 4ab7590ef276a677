/*
 * Koin definition that wraps the scope's FaceIdService binding in a new FaceIdHolder.
 */
package app.di.modules;

/**
 * FaceIdHolder over the FaceIdService binding.
 */
public final class FaceIdRepositoryDefinition extends kotlin.jvm.internal.Lambda<app.account.remote.FaceIdHolder> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.account.remote.FaceIdHolder> {
    /**
     * The definition is stateless, so one shared instance serves every resolution.
     */
    public static final FaceIdRepositoryDefinition INSTANCE = new FaceIdRepositoryDefinition();

    public FaceIdRepositoryDefinition() {
        // The arity of 2 matches the scope and parameters taken by invoke.
        super(2);
    }

    @Override
    public app.account.remote.FaceIdHolder invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // FaceIdService is resolved by type alone, with no qualifier or parameters. It fails if no
        // such binding exists.
        return new app.account.remote.FaceIdHolder((app.account.remote.FaceIdService) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.account.remote.FaceIdService.class), null, null));
    }
}
