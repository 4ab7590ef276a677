package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.account.remote.TradeApi;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the TradeApi Retrofit service on its own "TransactionService" client against the SERVER_URL base.
 */
public final class TransactionServiceDefinition extends Lambda implements Function2<Scope, DefinitionParameters, TradeApi> {
    public static final TransactionServiceDefinition INSTANCE = new TransactionServiceDefinition();

    public TransactionServiceDefinition() {
        super(2);
    }

    @Override
    public TradeApi invoke(Scope scope, DefinitionParameters parameters) {
        return HttpClientFactory.createService(scope, TradeApi.class, "TransactionService");
    }
}
