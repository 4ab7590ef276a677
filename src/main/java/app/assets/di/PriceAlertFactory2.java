/*
 * Builds an AssetCoinTransferViewModel for the container from two dependencies found in the scope,
 * an AssetsRepository and a SchedulerPair. The parameters argument is not read.
 */
package app.assets.di;

import app.asset.viewmodel.AssetCoinTransferViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Koin definition that builds an {@link AssetCoinTransferViewModel} from dependencies resolved in the scope. */
public final class PriceAlertFactory2 extends Lambda<AssetCoinTransferViewModel> implements Function2<Scope, DefinitionParameters, AssetCoinTransferViewModel> {
    /**
     * Stateless shared instance.
     */
    public static final PriceAlertFactory2 INSTANCE = new PriceAlertFactory2();

    public PriceAlertFactory2() {
        // Arity 2, matching the two Function2 arguments.
        super(2);
    }

    @Override
    public final AssetCoinTransferViewModel invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // The repository comes first and the scheduler pair second, matching the constructor's
        // order. Both are looked up with no qualifier and no parameters.
        return new AssetCoinTransferViewModel((AssetsRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
