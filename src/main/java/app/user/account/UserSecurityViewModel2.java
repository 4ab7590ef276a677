/*
 * Holds the session, security loader, account repository, schedulers and an event LiveDataResult
 * in public fields. It defines no methods of its own, so any behaviour comes from
 * ViewModelDisposables or from code reading these fields.
 */
package app.user.account;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import app.agreement.UserSecurityLoader;
import app.session.SessionManager;
import app.ui.resource.Resource;
import app.ui.livedata.LiveDataResult;
import app.ui.rx.ViewModelDisposables;
import kotlin.Unit;

public final class UserSecurityViewModel2 extends ViewModelDisposables {
    public final SessionManager userSessionManager;
    public final UserSecurityLoader loadUserSecurityTask;
    public final AccountRepository userDataSource;
    public final SchedulerPair appSchedulers;
    /**
     * Created empty; nothing in this class posts to it.
     */
    public final LiveDataResult<Resource<Unit>> event;

    public UserSecurityViewModel2(SessionManager sessionManager, UserSecurityLoader userSecurityLoader, AccountRepository accountRepository, SchedulerPair schedulerPair) {
        super();
        this.userSessionManager = sessionManager;
        this.loadUserSecurityTask = userSecurityLoader;
        this.userDataSource = accountRepository;
        this.appSchedulers = schedulerPair;
        this.event = new LiveDataResult<>();
    }
}
