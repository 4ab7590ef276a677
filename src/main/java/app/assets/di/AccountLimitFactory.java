/*
 * Supplies a BuyOrderPager to the container. invoke reads a Boolean and then a String from the
 * caller's parameters, in that order, and gets an AssetsRepository and a SchedulerPair from the
 * scope.
 */
package app.assets.di;

import app.asset.viewmodel.BuyOrderPager;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Koin definition that builds a {@link BuyOrderPager} from a flag and a string parameter and scope dependencies. */
public final class AccountLimitFactory extends Lambda<BuyOrderPager> implements Function2<Scope, DefinitionParameters, BuyOrderPager> {
    /**
     * One shared instance; the class has no fields, so a single object serves every resolution.
     */
    public static final AccountLimitFactory INSTANCE = new AccountLimitFactory();

    public AccountLimitFactory() {
        // Arity 2 matches the two Function2 arguments, the scope and the parameters.
        super(2);
    }

    @Override
    public final BuyOrderPager invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // Position 0 must hold a Boolean, because a null there throws a NullPointerException on
        // unboxing. Position 1 is only cast to String, so a null passes into the pager unchanged.
        return new BuyOrderPager(((Boolean) parametersHolder.component1()).booleanValue(), (String) parametersHolder.component2(), (AssetsRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
