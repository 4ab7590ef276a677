/*
 * Builds a BuyBitOrderPagingSourceAlt for the container. It takes the same inputs as the
 * BuyBitOrderPagingSource definition: a Boolean at parameter position 0 and two dependencies from
 * the scope.
 */
package app.assets.di;

import app.asset.viewmodel.BuyBitOrderPagingSourceAlt;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Koin definition that builds a {@link BuyBitOrderPagingSourceAlt} from a flag parameter and scope dependencies. */
public final class KycStatusFactory extends Lambda<BuyBitOrderPagingSourceAlt> implements Function2<Scope, DefinitionParameters, BuyBitOrderPagingSourceAlt> {
    /**
     * Stateless shared instance.
     */
    public static final KycStatusFactory INSTANCE = new KycStatusFactory();

    public KycStatusFactory() {
        // Arity 2, matching the two Function2 arguments.
        super(2);
    }

    @Override
    public final BuyBitOrderPagingSourceAlt invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // Unboxing makes the Boolean mandatory, since null throws a NullPointerException. The
        // repository is resolved before the scheduler pair, following Java's left-to-right
        // argument order.
        return new BuyBitOrderPagingSourceAlt(((Boolean) parametersHolder.component1()).booleanValue(), (AssetsRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
