/*
 * Koin definition that wraps the scope's TradeApi binding in a new TransactionRepository.
 */
package app.di.modules;

/**
 * TransactionRepository over the TradeApi binding.
 */
public final class TransactionRepositoryDefinition extends kotlin.jvm.internal.Lambda<app.account.remote.TransactionRepository> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.account.remote.TransactionRepository> {
    /**
     * The definition is stateless, so one shared instance serves every resolution.
     */
    public static final TransactionRepositoryDefinition INSTANCE = new TransactionRepositoryDefinition();

    public TransactionRepositoryDefinition() {
        // The arity of 2 matches the scope and parameters taken by invoke.
        super(2);
    }

    @Override
    public app.account.remote.TransactionRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // TradeApi is resolved by type alone, with no qualifier or parameters. It fails if no such
        // binding exists in the scope.
        return new app.account.remote.TransactionRepository((app.account.remote.TradeApi) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.account.remote.TradeApi.class), null, null));
    }
}
