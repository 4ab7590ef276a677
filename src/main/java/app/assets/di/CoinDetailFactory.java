/*
 * Builds a WithdrawAddressPager for the container from one String parameter. It adds an
 * AssetsRepository and a SchedulerPair, both resolved from the scope with no qualifier.
 */
package app.assets.di;

import app.asset.viewmodel.WithdrawAddressPager;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Koin definition that builds a {@link WithdrawAddressPager} from a string parameter and scope dependencies. */
public final class CoinDetailFactory extends Lambda<WithdrawAddressPager> implements Function2<Scope, DefinitionParameters, WithdrawAddressPager> {
    /**
     * Stateless shared instance.
     */
    public static final CoinDetailFactory INSTANCE = new CoinDetailFactory();

    public CoinDetailFactory() {
        // Arity 2, for the scope and the parameters.
        super(2);
    }

    @Override
    public final WithdrawAddressPager invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // The String is read from position 0, and a null value passes the cast unchanged into the
        // pager.
        String str = (String) parametersHolder.component1();
        // Both dependencies are resolved on every call, in argument order.
        return new WithdrawAddressPager(str, (AssetsRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
