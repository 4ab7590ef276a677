/*
 * Holds what a user-security screen works with: the security loader, the account repository, the
 * scheduler pair, and one LiveDataResult for a payload-free result. UserSecuritySuccessConsumer
 * reads loadUserSecurityTask from this class to reload security after a success.
 */
package app.user.account;

import app.ui.livedata.LiveDataResult;
import app.ui.resource.Resource;
import app.ui.rx.ViewModelDisposables;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.account.remote.AccountRepository;
import app.agreement.UserSecurityLoader;
import app.concurrent.dispatch.SchedulerPair;

public final class UserSecurityViewModel extends ViewModelDisposables {

    public final SchedulerPair appSchedulers;
    public final UserSecurityLoader loadUserSecurityTask;
    /**
     * Holds a Unit result, so success carries no data; it is created once here and never replaced.
     */
    public final LiveDataResult<Resource<Unit>> userSecurityResult;
    public final AccountRepository userDataSource;

    public UserSecurityViewModel(UserSecurityLoader userSecurityLoader, AccountRepository accountRepository, SchedulerPair appSchedulerPair) {
        // The arguments are checked in order, and the first null one ends construction through the
        // Kotlin null check, so no field is ever left null.
        if (userSecurityLoader == null) {
            Intrinsics.checkNotNullParameter(userSecurityLoader, "loadUserSecurityTask");
            throw null;
        } else if (accountRepository == null) {
            Intrinsics.checkNotNullParameter(accountRepository, "userDataSource");
            throw null;
        } else if (appSchedulerPair != null) {
            this.loadUserSecurityTask = userSecurityLoader;
            this.userDataSource = accountRepository;
            this.appSchedulers = appSchedulerPair;
            this.userSecurityResult = new LiveDataResult<>();
        } else {
            Intrinsics.checkNotNullParameter(appSchedulerPair, "appSchedulers");
            throw null;
        }
    }
}
