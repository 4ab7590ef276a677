package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.account.remote.BasicApi;
import app.account.remote.BasicRepository;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the BasicRepository singleton from the services registered in the network module.
 */
public final class SessionRepositoryDefinition extends Lambda implements Function2<Scope, DefinitionParameters, BasicRepository> {
    public static final SessionRepositoryDefinition INSTANCE = new SessionRepositoryDefinition();

    public SessionRepositoryDefinition() {
        super(2);
    }

    @Override
    public BasicRepository invoke(Scope scope, DefinitionParameters parameters) {
        return new BasicRepository(scope.get(BasicApi.class));
    }
}
