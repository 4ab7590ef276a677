/*
 * Koin definition body for AssetCoinConfigLoader. It rejects a null scope or null parameters,
 * resolves an AssetsRepository and a SchedulerPair from the scope, and returns a new loader built
 * from them. AssetModuleDefinition binds INSTANCE as the factory for AssetCoinConfigLoader, so the
 * loader is rebuilt on each request instead of cached.
 */
package app.assets.di;

import app.account.remote.AssetsRepository;
import app.asset.viewmodel.AssetCoinConfigLoader;
import app.concurrent.dispatch.SchedulerPair;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AssetStoreDefinition extends Lambda implements Function2 {
    // A single instance is enough, because invoke keeps nothing between calls.
    public static final AssetStoreDefinition INSTANCE = new AssetStoreDefinition();

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        if (scope == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        if (params == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // If either type lacks a definition in reach of the scope, this lookup throws and no
        // loader is created.
        AssetsRepository assetsRepository = (AssetsRepository) scope.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null);
        SchedulerPair schedulerPair = (SchedulerPair) scope.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null);
        return new AssetCoinConfigLoader(assetsRepository, schedulerPair);
    }

    public AssetStoreDefinition() {
        super(2);
    }
}
