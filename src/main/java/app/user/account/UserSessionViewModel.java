/*
 * Holds the session, security-loading, repository and scheduler dependencies plus a session event;
 * it has no methods of its own. The constructor also fills a second set of fields with the same
 * objects, so userSessionManager, sessionManager and userStore are one SessionManager instance,
 * userRepository is userDataSource, schedulers is appSchedulers, and submitState is the very
 * LiveDataResult stored in sessionEvent.
 */
package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import app.account.remote.FaceIdHolder;
import app.agreement.UserSecurityLoader;
import app.session.SessionManager;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui.livedata.LiveDataResult;
import app.ui.rx.ViewModelDisposables;

public final class UserSessionViewModel extends ViewModelDisposables {
    public final AccountRepository userDataSource;

    public final UserSecurityLoader loadUserSecurityTask;

    public final SessionManager userSessionManager;

    public final SchedulerPair appSchedulers;

    public final LiveDataResult<Unit> sessionEvent;
    /**
     * The names the fund-password screen's submit (app/security/SubmitFundPasswordAction) uses for
     * the same objects: the session store, the repository, the schedulers, and the save's state,
     * which is the sessionEvent that the screen observes.
     */
    public final SessionManager sessionManager;
    public final SessionManager userStore;
    public final AccountRepository userRepository;
    public final SchedulerPair schedulers;
    public final LiveDataResult<Unit> submitState;

    /**
     * All five parameters are checked in declaration order; the first null makes
     * checkNotNullParameter throw, so no field is assigned.
     */
    public UserSessionViewModel(SessionManager userSessionManager, UserSecurityLoader loadUserSecurityTask, AccountRepository userDataSource, FaceIdHolder faceIdDataSource, SchedulerPair appSchedulers) {
        super();
        if (userSessionManager == null) {
            Intrinsics.checkNotNullParameter(userSessionManager, "userSessionManager");
            throw null;
        }
        if (loadUserSecurityTask == null) {
            Intrinsics.checkNotNullParameter(loadUserSecurityTask, "loadUserSecurityTask");
            throw null;
        }
        if (userDataSource == null) {
            Intrinsics.checkNotNullParameter(userDataSource, "userDataSource");
            throw null;
        }
        if (faceIdDataSource == null) {
            Intrinsics.checkNotNullParameter(faceIdDataSource, "faceIdDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(appSchedulers, "appSchedulers");
            throw null;
        }
        this.userSessionManager = userSessionManager;
        this.loadUserSecurityTask = loadUserSecurityTask;
        this.userDataSource = userDataSource;
        this.appSchedulers = appSchedulers;
        this.sessionEvent = new LiveDataResult<>();
        // Each alias refers to the same instance as its original, so state held by the
        // SessionManager, repository or schedulers is shared between both names.
        this.sessionManager = userSessionManager;
        this.userStore = userSessionManager;
        this.userRepository = userDataSource;
        this.schedulers = appSchedulers;
        // Alias, not a copy: a value set through submitState is the value of sessionEvent, and
        // observers of either see it.
        this.submitState = this.sessionEvent;
        // created but not kept anywhere
        new LiveDataResult<>();
        new MutableLiveData<>();
    }
}
