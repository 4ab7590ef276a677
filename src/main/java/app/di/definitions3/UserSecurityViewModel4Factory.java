package app.di.definitions3;

import app.concurrent.dispatch.SchedulerPair;
import app.agreement.UserSecurityLoader;
import app.account.remote.AccountRepository;
import app.session.SessionManager;
import app.user.account.UserSecurityViewModel4;
import w0.x.b.Function2;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a UserSecurityViewModel4 from four unqualified scope bindings, the same set as the
 * session view model minus FaceIdHolder.
 */
public final class UserSecurityViewModel4Factory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, UserSecurityViewModel4> {
    public static final UserSecurityViewModel4Factory INSTANCE = new UserSecurityViewModel4Factory();

    public UserSecurityViewModel4Factory() {
        super(2);
    }

    @Override
    public final UserSecurityViewModel4 invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // Every lookup uses null qualifier and null parameters, so only the default binding for
        // each type is used.
        return new UserSecurityViewModel4((SessionManager) scopeResolver.b(Reflection.a(SessionManager.class), null, null), (UserSecurityLoader) scopeResolver.b(Reflection.a(UserSecurityLoader.class), null, null), (AccountRepository) scopeResolver.b(Reflection.a(AccountRepository.class), null, null), (SchedulerPair) scopeResolver.b(Reflection.a(SchedulerPair.class), null, null));
    }
}
