package app.di.definitions3;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import app.user.account.SecurityCodeViewModel;
import w0.x.b.Function2;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a SecurityCodeViewModel from the unqualified AccountRepository and SchedulerPair
 * bindings; caller parameters are ignored.
 */
public final class SecurityCodeViewModelFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, SecurityCodeViewModel> {
    public static final SecurityCodeViewModelFactory INSTANCE = new SecurityCodeViewModelFactory();

    public SecurityCodeViewModelFactory() {
        super(2);
    }

    @Override
    public final SecurityCodeViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // Lookups run left to right, so a missing AccountRepository fails before SchedulerPair is
        // requested.
        return new SecurityCodeViewModel((AccountRepository) scopeResolver.b(Reflection.a(AccountRepository.class), null, null), (SchedulerPair) scopeResolver.b(Reflection.a(SchedulerPair.class), null, null));
    }
}
