package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.BasicRepository;
import app.account.remote.ErrorCodeRepository;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the ErrorCodeRepository singleton from the services registered in the network module.
 */
public final class AuthRepositoryDefinition extends Lambda implements Function2<Scope, DefinitionParameters, ErrorCodeRepository> {
    public static final AuthRepositoryDefinition INSTANCE = new AuthRepositoryDefinition();

    public AuthRepositoryDefinition() {
        super(2);
    }

    @Override
    public ErrorCodeRepository invoke(Scope scope, DefinitionParameters parameters) {
        return new ErrorCodeRepository(scope.get(BasicRepository.class), scope.get(SchedulerPair.class));
    }
}
