/*
 * Koin definition that hands TradeApi creation to HttpClientFactory under the name
 * "TransactionService".
 */
package app.di.modules;

/**
 * Builds the trading API on its own client ("TransactionService").
 */
public final class TransactionServiceDefinition extends kotlin.jvm.internal.Lambda<app.account.remote.TradeApi> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.account.remote.TradeApi> {
    /**
     * The definition is stateless, so one shared instance serves every resolution.
     */
    public static final TransactionServiceDefinition INSTANCE = new TransactionServiceDefinition();

    public TransactionServiceDefinition() {
        // The arity of 2 matches the two arguments of invoke.
        super(2);
    }

    @Override
    public app.account.remote.TradeApi invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
        // The parameters must be non-null but are otherwise unused.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        return HttpClientFactory.createService(scope, "TransactionService", app.account.remote.TradeApi.class);
    }
}
