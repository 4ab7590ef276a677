/*
 * Koin definition that builds an AppUpgradeHolder from the scope's AppReleaseApi and a
 * release-file path derived from the server URL.
 */
package app.di.modules;

/**
 * AppUpgradeHolder over the AppReleaseApi binding; the release info is the
 * JSON file app/android/release.json under the SERVER_URL host.
 */
public final class UpdateCheckRepositoryDefinition extends kotlin.jvm.internal.Lambda<app.account.remote.AppUpgradeHolder> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.account.remote.AppUpgradeHolder> {
    /**
     * The definition is stateless, so one shared instance serves every resolution.
     */
    public static final UpdateCheckRepositoryDefinition INSTANCE = new UpdateCheckRepositoryDefinition();

    public UpdateCheckRepositoryDefinition() {
        super(2);
    }

    @Override
    public app.account.remote.AppUpgradeHolder invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        return new app.account.remote.AppUpgradeHolder((app.account.remote.AppReleaseApi) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.account.remote.AppReleaseApi.class), null, null), ((String) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class), org.koin.core.qualifier.QualifierKt.named("SERVER_URL"), null)).replaceFirst("/*$", "/") + "app/android/release.json");
    }
}
