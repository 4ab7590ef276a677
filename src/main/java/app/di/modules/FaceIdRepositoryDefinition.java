package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.account.remote.FaceIdHolder;
import app.account.remote.FaceIdService;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the FaceIdHolder singleton from the services registered in the network module.
 */
public final class FaceIdRepositoryDefinition extends Lambda implements Function2<Scope, DefinitionParameters, FaceIdHolder> {
    public static final FaceIdRepositoryDefinition INSTANCE = new FaceIdRepositoryDefinition();

    public FaceIdRepositoryDefinition() {
        super(2);
    }

    @Override
    public FaceIdHolder invoke(Scope scope, DefinitionParameters parameters) {
        return new FaceIdHolder(scope.get(FaceIdService.class));
    }
}
