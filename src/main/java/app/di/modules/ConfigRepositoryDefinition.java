/*
 * Koin definition that wraps the scope's AssetApi binding in a new AssetsRepository.
 */
package app.di.modules;

/**
 * AssetsRepository over the AssetApi binding.
 */
public final class ConfigRepositoryDefinition extends kotlin.jvm.internal.Lambda<app.account.remote.AssetsRepository> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.account.remote.AssetsRepository> {
    /**
     * The definition is stateless, so one shared instance serves every resolution.
     */
    public static final ConfigRepositoryDefinition INSTANCE = new ConfigRepositoryDefinition();

    public ConfigRepositoryDefinition() {
        // The arity of 2 matches the scope and parameters taken by invoke.
        super(2);
    }

    @Override
    public app.account.remote.AssetsRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // AssetApi is resolved by type alone, with no qualifier or parameters. It fails if no such
        // binding exists.
        return new app.account.remote.AssetsRepository((app.account.remote.AssetApi) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.account.remote.AssetApi.class), null, null));
    }
}
