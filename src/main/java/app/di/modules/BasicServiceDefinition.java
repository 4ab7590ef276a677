package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.account.remote.BasicApi;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the BasicApi Retrofit service on its own "BasicService" client against the SERVER_URL base.
 */
public final class BasicServiceDefinition extends Lambda implements Function2<Scope, DefinitionParameters, BasicApi> {
    public static final BasicServiceDefinition INSTANCE = new BasicServiceDefinition();

    public BasicServiceDefinition() {
        super(2);
    }

    @Override
    public BasicApi invoke(Scope scope, DefinitionParameters parameters) {
        return HttpClientFactory.createService(scope, BasicApi.class, "BasicService");
    }
}
