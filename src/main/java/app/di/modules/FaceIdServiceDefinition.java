package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.account.remote.FaceIdService;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the FaceIdService Retrofit service on its own "FaceIdService" client against the SERVER_URL base.
 */
public final class FaceIdServiceDefinition extends Lambda implements Function2<Scope, DefinitionParameters, FaceIdService> {
    public static final FaceIdServiceDefinition INSTANCE = new FaceIdServiceDefinition();

    public FaceIdServiceDefinition() {
        super(2);
    }

    @Override
    public FaceIdService invoke(Scope scope, DefinitionParameters parameters) {
        return HttpClientFactory.createService(scope, FaceIdService.class, "FaceIdService");
    }
}
