/*
 * Builds an OrderHistoryPager for the container from a Boolean parameter at position 0. It adds an
 * AssetsRepository and a SchedulerPair resolved from the scope.
 */
package app.assets.di;

import app.asset.viewmodel.OrderHistoryPager;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Koin definition that builds an {@link OrderHistoryPager} from a flag parameter and scope dependencies. */
public final class NotificationSettingsFactory extends Lambda<OrderHistoryPager> implements Function2<Scope, DefinitionParameters, OrderHistoryPager> {
    /**
     * Stateless shared instance.
     */
    public static final NotificationSettingsFactory INSTANCE = new NotificationSettingsFactory();

    public NotificationSettingsFactory() {
        // Arity 2, for the scope and the parameters.
        super(2);
    }

    @Override
    public final OrderHistoryPager invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // A null Boolean fails on unboxing before the pager is created. The dependency lookups
        // pass no qualifier and no parameters.
        return new OrderHistoryPager(((Boolean) parametersHolder.component1()).booleanValue(), (AssetsRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
