package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.account.remote.TradeApi;
import app.account.remote.TransactionRepository;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the TransactionRepository singleton from the services registered in the network module.
 */
public final class TransactionRepositoryDefinition extends Lambda implements Function2<Scope, DefinitionParameters, TransactionRepository> {
    public static final TransactionRepositoryDefinition INSTANCE = new TransactionRepositoryDefinition();

    public TransactionRepositoryDefinition() {
        super(2);
    }

    @Override
    public TransactionRepository invoke(Scope scope, DefinitionParameters parameters) {
        return new TransactionRepository(scope.get(TradeApi.class));
    }
}
