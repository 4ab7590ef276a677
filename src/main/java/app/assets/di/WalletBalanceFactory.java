/*
 * Builds an AssetCoinPager for the container from an AssetsRepository and a SchedulerPair found in
 * the scope. No caller parameters are used.
 */
package app.assets.di;

import app.asset.viewmodel.AssetCoinPager;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Koin definition that builds an {@link AssetCoinPager} from dependencies resolved in the scope. */
public final class WalletBalanceFactory extends Lambda<AssetCoinPager> implements Function2<Scope, DefinitionParameters, AssetCoinPager> {
    /**
     * Stateless shared instance.
     */
    public static final WalletBalanceFactory INSTANCE = new WalletBalanceFactory();

    public WalletBalanceFactory() {
        // Arity 2, matching Function2.
        super(2);
    }

    @Override
    public final AssetCoinPager invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // Each call returns a new pager, and the unqualified lookups pick the scope's default
        // definition of each type.
        return new AssetCoinPager((AssetsRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
