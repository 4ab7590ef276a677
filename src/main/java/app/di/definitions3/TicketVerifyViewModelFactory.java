package app.di.definitions3;

import app.concurrent.dispatch.SchedulerPair;
import app.agreement.UserSecurityLoader;
import app.account.remote.AccountRepository;
import app.user.account.TicketVerifyViewModel;
import w0.x.b.Function2;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a TicketVerifyViewModel from three unqualified scope bindings; the parameters holder is
 * never read.
 */
public final class TicketVerifyViewModelFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, TicketVerifyViewModel> {
    public static final TicketVerifyViewModelFactory INSTANCE = new TicketVerifyViewModelFactory();

    public TicketVerifyViewModelFactory() {
        super(2);
    }

    @Override
    public final TicketVerifyViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // Argument order follows the constructor: loader, account repository, then scheduler pair;
        // reordering the lookups changes which failure surfaces first.
        return new TicketVerifyViewModel((UserSecurityLoader) scopeResolver.b(Reflection.a(UserSecurityLoader.class), null, null), (AccountRepository) scopeResolver.b(Reflection.a(AccountRepository.class), null, null), (SchedulerPair) scopeResolver.b(Reflection.a(SchedulerPair.class), null, null));
    }
}
