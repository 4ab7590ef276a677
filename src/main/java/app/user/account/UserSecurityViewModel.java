package app.user.account;

import app.account.remote.AccountRepository;
import app.agreement.UserSecurityLoader;
import app.concurrent.dispatch.SchedulerPair;

/**
 * Holds the dependencies and result live data for security actions. All three constructor
 * arguments are required; a null one fails before any field is set.
 */
public final class UserSecurityViewModel extends s0.h.c.b.c.f {

    public final SchedulerPair appSchedulers;
    public final UserSecurityLoader loadUserSecurityTask;
    public final s0.h.c.b.b.c<s0.h.c.d.e<w0.r>> userSecurityResult;
    public final AccountRepository userDataSource;

    public UserSecurityViewModel(UserSecurityLoader userSecurityLoader, AccountRepository accountRepository, SchedulerPair appSchedulerPair) {
        if (userSecurityLoader == null) {
            w0.x.c.i.i("loadUserSecurityTask");
            throw null;
        } else if (accountRepository == null) {
            w0.x.c.i.i("userDataSource");
            throw null;
        } else if (appSchedulerPair != null) {
            this.loadUserSecurityTask = userSecurityLoader;
            this.userDataSource = accountRepository;
            this.appSchedulers = appSchedulerPair;
            this.userSecurityResult = new s0.h.c.b.b.c<>();
        } else {
            w0.x.c.i.i("appSchedulers");
            throw null;
        }
    }
}
