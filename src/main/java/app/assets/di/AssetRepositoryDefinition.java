/*
 * Koin definition body for AssetCoinListPager. After rejecting a null scope or null parameters, it
 * resolves an AssetsRepository and then a SchedulerPair from the scope and returns a new pager
 * holding both. AssetModuleDefinition registers INSTANCE as the factory for AssetCoinListPager, so
 * every request runs this again and gets its own pager rather than a shared one.
 */
package app.assets.di;

import app.account.remote.AssetsRepository;
import app.asset.viewmodel.AssetCoinListPager;
import app.concurrent.dispatch.SchedulerPair;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AssetRepositoryDefinition extends Lambda implements Function2 {
    // Stateless, so one shared instance can serve every resolution in every scope.
    public static final AssetRepositoryDefinition INSTANCE = new AssetRepositoryDefinition();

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
        // The lookups carry no qualifier or parameters, and either one throws if its type is not
        // defined in a module reachable from the scope.
        AssetsRepository assetsRepository = (AssetsRepository) scope.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null);
        SchedulerPair schedulerPair = (SchedulerPair) scope.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null);
        return new AssetCoinListPager(assetsRepository, schedulerPair);
    }

    public AssetRepositoryDefinition() {
        super(2);
    }
}
