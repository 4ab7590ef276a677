/*
 * Koin definition body that builds an AssetRecordPager2. Given the resolving scope and the
 * definition parameters, it checks that both are non-null, fetches an AssetsRepository and then a
 * SchedulerPair from the scope, and returns a new pager wired to them. AssetModuleDefinition
 * registers the shared INSTANCE as a factory for AssetRecordPager2, so each request runs invoke
 * once and yields a fresh pager.
 */
package app.assets.di;

import app.account.remote.AssetsRepository;
import app.asset.viewmodel.AssetRecordPager2;
import app.concurrent.dispatch.SchedulerPair;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AssetDataSourceDefinition extends Lambda implements Function2 {
    public static final AssetDataSourceDefinition INSTANCE = new AssetDataSourceDefinition();

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // A null scope or null parameters make checkNotNullParameter throw, naming the argument;
        // throw null only closes the branch.
        if (scope == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        if (params == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // Both lookups pass no qualifier and no parameters, and either one throws if its type has
        // no definition reachable from this scope.
        AssetsRepository assetsRepository = (AssetsRepository) scope.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null);
        SchedulerPair schedulerPair = (SchedulerPair) scope.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null);
        return new AssetRecordPager2(assetsRepository, schedulerPair);
    }

    public AssetDataSourceDefinition() {
        super(2);
    }
}
