package app.di.definitions3;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import app.user.account.PaymentChannelPager;
import w0.x.b.Function2;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a PaymentChannelPager whose first constructor argument comes from the caller's parameters
 * rather than from the scope.
 */
public final class PaymentChannelPagerFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, PaymentChannelPager> {
    public static final PaymentChannelPagerFactory INSTANCE = new PaymentChannelPagerFactory();

    public PaymentChannelPagerFactory() {
        super(2);
    }

    @Override
    public final PaymentChannelPager invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // The first parameter must be a Number; it is narrowed with intValue, and a missing or
        // null value fails before the repositories are resolved.
        return new PaymentChannelPager(((Number) parametersHolder.a()).intValue(), (AccountRepository) scopeResolver.b(Reflection.a(AccountRepository.class), null, null), (SchedulerPair) scopeResolver.b(Reflection.a(SchedulerPair.class), null, null));
    }
}
