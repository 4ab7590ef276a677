/*
 * Builds a RateMapViewModel for the container from three dependencies resolved in the scope: an
 * AssetsRepository, a RateMapRepository and a SchedulerPair. No caller parameters are read.
 */
package app.assets.di;

import app.asset.viewmodel.RateMapViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.agreement.RateMapRepository;
import app.account.remote.AssetsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Koin definition that builds a {@link RateMapViewModel} from dependencies resolved in the scope. */
public final class TradeSummaryFactory extends Lambda<RateMapViewModel> implements Function2<Scope, DefinitionParameters, RateMapViewModel> {
    /**
     * Stateless shared instance.
     */
    public static final TradeSummaryFactory INSTANCE = new TradeSummaryFactory();

    public TradeSummaryFactory() {
        // Arity 2, for the scope and the parameters.
        super(2);
    }

    @Override
    public final RateMapViewModel invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // The lookups run left to right: the assets repository, then the rate map repository, then
        // the scheduler pair. Each uses no qualifier and no parameters, and a failed lookup stops
        // construction.
        return new RateMapViewModel((AssetsRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null), (RateMapRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(RateMapRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
