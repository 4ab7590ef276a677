package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.account.remote.AppReleaseApi;
import app.account.remote.AppUpgradeHolder;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the AppUpgradeHolder singleton from the services registered in the network module.
 */
public final class UpdateCheckRepositoryDefinition extends Lambda implements Function2<Scope, DefinitionParameters, AppUpgradeHolder> {
    public static final UpdateCheckRepositoryDefinition INSTANCE = new UpdateCheckRepositoryDefinition();

    public UpdateCheckRepositoryDefinition() {
        super(2);
    }

    @Override
    public AppUpgradeHolder invoke(Scope scope, DefinitionParameters parameters) {
        return new AppUpgradeHolder(scope.get(AppReleaseApi.class), HttpClientFactory.RELEASE_CHANNEL);
    }
}
