/*
 * Koin definition that wraps the scope's PaymentFileApi binding in a new FileUploadRepository.
 */
package app.di.modules;

/**
 * FileUploadRepository over the PaymentFileApi binding.
 */
public final class SettingsRepositoryDefinition extends kotlin.jvm.internal.Lambda<app.account.remote.FileUploadRepository> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.account.remote.FileUploadRepository> {
    /**
     * The definition is stateless, so one shared instance serves every resolution.
     */
    public static final SettingsRepositoryDefinition INSTANCE = new SettingsRepositoryDefinition();

    public SettingsRepositoryDefinition() {
        // The arity of 2 matches the scope and parameters taken by invoke.
        super(2);
    }

    @Override
    public app.account.remote.FileUploadRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // PaymentFileApi is resolved by type alone, with no qualifier or parameters. It fails if
        // no such binding exists in the scope.
        return new app.account.remote.FileUploadRepository((app.account.remote.PaymentFileApi) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.account.remote.PaymentFileApi.class), null, null));
    }
}
