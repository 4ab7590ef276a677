package app.di.definitions3;

import app.concurrent.dispatch.SchedulerPair;
import app.agreement.UserSecurityLoader;
import app.account.remote.AccountRepository;
import app.account.remote.FaceIdHolder;
import app.session.SessionManager;
import app.user.account.UserSessionViewModel;
import w0.x.b.Function2;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a UserSessionViewModel from five dependencies looked up in the given scope; no caller
 * parameters are read.
 */
public final class UserSessionViewModelFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, UserSessionViewModel> {
    public static final UserSessionViewModelFactory INSTANCE = new UserSessionViewModelFactory();

    public UserSessionViewModelFactory() {
        super(2);
    }

    @Override
    public final UserSessionViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // Each lookup passes null qualifier and null parameters, so the unqualified binding of
        // each type must exist; argument order must match the constructor.
        return new UserSessionViewModel((SessionManager) scopeResolver.b(Reflection.a(SessionManager.class), null, null), (UserSecurityLoader) scopeResolver.b(Reflection.a(UserSecurityLoader.class), null, null), (AccountRepository) scopeResolver.b(Reflection.a(AccountRepository.class), null, null), (FaceIdHolder) scopeResolver.b(Reflection.a(FaceIdHolder.class), null, null), (SchedulerPair) scopeResolver.b(Reflection.a(SchedulerPair.class), null, null));
    }
}
