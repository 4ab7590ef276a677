/*
 * Builds a CoinConfigPagingSource for the container from an AssetsRepository and a SchedulerPair
 * resolved in the scope. The parameters argument is ignored.
 */
package app.assets.di;

import app.asset.viewmodel.CoinConfigPagingSource;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Koin definition that builds a {@link CoinConfigPagingSource} from dependencies resolved in the scope. */
public final class WalletInfoFactory extends Lambda<CoinConfigPagingSource> implements Function2<Scope, DefinitionParameters, CoinConfigPagingSource> {
    /**
     * Stateless shared instance.
     */
    public static final WalletInfoFactory INSTANCE = new WalletInfoFactory();

    public WalletInfoFactory() {
        // Arity 2, for the scope and the parameters.
        super(2);
    }

    @Override
    public final CoinConfigPagingSource invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // The repository is resolved first, then the scheduler pair, following Java's
        // left-to-right argument evaluation. Neither lookup passes a qualifier or parameters.
        return new CoinConfigPagingSource((AssetsRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
