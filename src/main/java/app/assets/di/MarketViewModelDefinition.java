/*
 * Supplies a Koin definition that builds a CoinTypePager from two dependencies in the calling
 * scope: the AssetsRepository and the SchedulerPair. The definition parameters are required to be
 * non-null but are not read.
 */
package app.assets.di;

import app.asset.viewmodel.CoinTypePager;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MarketViewModelDefinition extends Lambda<CoinTypePager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CoinTypePager> {
    // Shared stateless instance; it holds no fields, so one object can serve every resolution.
    public static final MarketViewModelDefinition instance = new MarketViewModelDefinition();

    public MarketViewModelDefinition() {
        // Records an arity of 2 for the Kotlin function type, matching the scope and parameters
        // arguments.
        super(2);
    }

    @Override
    public CoinTypePager invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters internalValues) {
        // A null scope or parameters argument fails at once with an exception naming the Kotlin
        // parameter.
        if (scope == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        if (internalValues == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // Looks each dependency up by class with no qualifier and no parameters, so each must
        // already be defined in the scope.
        AssetsRepository repository = (AssetsRepository) scope.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null);
        SchedulerPair schedulers = (SchedulerPair) scope.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null);
        return new CoinTypePager(repository, schedulers);
    }
}
