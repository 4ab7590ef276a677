/*
 * A ScopedViewModel whose constructor only verifies that its four dependencies are non-null,
 * checking them in parameter order.
 */
package app.user.account;

import app.account.remote.AccountRepository;
import app.agreement.UserSecurityLoader;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

public final class UserSecurityViewModel4 extends ScopedViewModel {
    public UserSecurityViewModel4(SessionManager sessionManager, UserSecurityLoader userSecurityLoader, AccountRepository accountRepository, SchedulerPair schedulerPair) {
        super();
        // The first null argument throws, and its message uses the label given here rather than
        // the Java parameter name, such as userSessionManager for sessionManager or
        // loadUserSecurityTask for userSecurityLoader.
        if (sessionManager == null) {
            Intrinsics.checkNotNullParameter(sessionManager, "userSessionManager");
            throw null;
        } else if (userSecurityLoader == null) {
            Intrinsics.checkNotNullParameter(userSecurityLoader, "loadUserSecurityTask");
            throw null;
        } else if (accountRepository == null) {
            Intrinsics.checkNotNullParameter(accountRepository, "userDataSource");
            throw null;
        } else if (schedulerPair == null) {
            Intrinsics.checkNotNullParameter(schedulerPair, "appSchedulers");
            throw null;
        }
    }
}
