package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.account.remote.AccountRepository;
import app.account.remote.UserApi;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the AccountRepository singleton from the services registered in the network module.
 */
public final class UserRepositoryDefinition extends Lambda implements Function2<Scope, DefinitionParameters, AccountRepository> {
    public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

    public UserRepositoryDefinition() {
        super(2);
    }

    @Override
    public AccountRepository invoke(Scope scope, DefinitionParameters parameters) {
        return new AccountRepository(scope.get(UserApi.class));
    }
}
