package app.di.definitions3;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import app.user.account.PaymentStatusViewModel;
import w0.x.b.Function2;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a PaymentStatusViewModel from the unqualified AccountRepository and SchedulerPair
 * bindings; the parameters holder is ignored.
 */
public final class PaymentStatusViewModelFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, PaymentStatusViewModel> {
    public static final PaymentStatusViewModelFactory INSTANCE = new PaymentStatusViewModelFactory();

    public PaymentStatusViewModelFactory() {
        super(2);
    }

    @Override
    public final PaymentStatusViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // Both lookups pass null qualifier and parameters, so only the default binding of each
        // type is resolved.
        return new PaymentStatusViewModel((AccountRepository) scopeResolver.b(Reflection.a(AccountRepository.class), null, null), (SchedulerPair) scopeResolver.b(Reflection.a(SchedulerPair.class), null, null));
    }
}
