package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.account.remote.UserApi;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the UserApi Retrofit service on its own "UserService" client against the SERVER_URL base.
 */
public final class UserServiceDefinition extends Lambda implements Function2<Scope, DefinitionParameters, UserApi> {
    public static final UserServiceDefinition INSTANCE = new UserServiceDefinition();

    public UserServiceDefinition() {
        super(2);
    }

    @Override
    public UserApi invoke(Scope scope, DefinitionParameters parameters) {
        return HttpClientFactory.createService(scope, UserApi.class, "UserService");
    }
}
