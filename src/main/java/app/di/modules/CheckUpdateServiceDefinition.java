package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.account.remote.AppReleaseApi;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the AppReleaseApi Retrofit service on its own "UpgradeService" client against the SERVER_URL base.
 */
public final class CheckUpdateServiceDefinition extends Lambda implements Function2<Scope, DefinitionParameters, AppReleaseApi> {
    public static final CheckUpdateServiceDefinition INSTANCE = new CheckUpdateServiceDefinition();

    public CheckUpdateServiceDefinition() {
        super(2);
    }

    @Override
    public AppReleaseApi invoke(Scope scope, DefinitionParameters parameters) {
        return HttpClientFactory.createService(scope, AppReleaseApi.class, "UpgradeService");
    }
}
