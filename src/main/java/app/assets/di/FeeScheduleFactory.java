/*
 * Builds a BuyBitOrderPagingSource for the container from a Boolean at parameter position 0. It
 * adds an AssetsRepository and a SchedulerPair taken from the scope.
 */
package app.assets.di;

import app.asset.viewmodel.BuyBitOrderPagingSource;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Koin definition that builds a {@link BuyBitOrderPagingSource} from a flag parameter and scope dependencies. */
public final class FeeScheduleFactory extends Lambda<BuyBitOrderPagingSource> implements Function2<Scope, DefinitionParameters, BuyBitOrderPagingSource> {
    /**
     * Stateless shared instance.
     */
    public static final FeeScheduleFactory INSTANCE = new FeeScheduleFactory();

    public FeeScheduleFactory() {
        // Arity 2, for the scope and the parameters.
        super(2);
    }

    @Override
    public final BuyBitOrderPagingSource invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // The first parameter must be a Boolean: a null fails on unboxing and any other type fails
        // the cast. The dependencies come from the default, unqualified definitions.
        return new BuyBitOrderPagingSource(((Boolean) parametersHolder.component1()).booleanValue(), (AssetsRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
