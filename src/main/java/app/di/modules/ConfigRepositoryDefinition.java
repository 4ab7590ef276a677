package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.account.remote.AssetApi;
import app.account.remote.AssetsRepository;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the AssetsRepository singleton from the services registered in the network module.
 */
public final class ConfigRepositoryDefinition extends Lambda implements Function2<Scope, DefinitionParameters, AssetsRepository> {
    public static final ConfigRepositoryDefinition INSTANCE = new ConfigRepositoryDefinition();

    public ConfigRepositoryDefinition() {
        super(2);
    }

    @Override
    public AssetsRepository invoke(Scope scope, DefinitionParameters parameters) {
        return new AssetsRepository(scope.get(AssetApi.class));
    }
}
