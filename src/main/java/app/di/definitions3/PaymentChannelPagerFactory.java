/*
 * Builds a new PaymentChannelPager each time this two-argument Koin definition is invoked. The int
 * comes from the caller's parameters, and the repository and scheduler pair come from the scope.
 */
package app.di.definitions3;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import app.user.account.PaymentChannelPager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentChannelPagerFactory extends Lambda<PaymentChannelPager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PaymentChannelPager> {
    public static final PaymentChannelPagerFactory INSTANCE = new PaymentChannelPagerFactory();

    public PaymentChannelPagerFactory() {
        super(2);
    }

    @Override
    public final PaymentChannelPager invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // The first definition parameter must be a Number, so an Integer 2 or a Long 2L both
        // become int 2. Because arguments evaluate left to right, a null or non-number fails
        // before any scope lookup runs.
        return new PaymentChannelPager(((Number) parametersHolder.component1()).intValue(), (AccountRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
