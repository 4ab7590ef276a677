/*
 * Builds a C2cAdPager for the container from five String parameters, read by position 0 through 4.
 * It adds an AssetsRepository and a SchedulerPair from the scope.
 */
package app.assets.di;

import app.asset.viewmodel.C2cAdPager;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Koin definition that builds a {@link C2cAdPager} from five string parameters and scope dependencies. */
public final class SellOrderRequestFactory extends Lambda<C2cAdPager> implements Function2<Scope, DefinitionParameters, C2cAdPager> {
    /**
     * Stateless shared instance.
     */
    public static final SellOrderRequestFactory INSTANCE = new SellOrderRequestFactory();

    public SellOrderRequestFactory() {
        // Arity 2, for the scope and the parameters.
        super(2);
    }

    @Override
    public final C2cAdPager invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // Positions 0 and 1 use the component accessors, and positions 2 to 4 use get by index.
        // Callers must pass all five values in constructor order, and null strings pass the casts
        // unchanged.
        return new C2cAdPager((String) parametersHolder.component1(), (String) parametersHolder.component2(), (String) parametersHolder.get(2), (String) parametersHolder.get(3), (String) parametersHolder.get(4), (AssetsRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
