/*
 * Holds the repository, the app schedulers and two result channels, one for phone-code and one for
 * Google-code outcomes. It defines no request methods; both LiveDataResult fields start empty.
 */
package app.user.account;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import kotlin.jvm.internal.Intrinsics;
import app.ui.livedata.LiveDataResult;
import app.ui.rx.ViewModelDisposables;
import app.ui.resource.Resource;

public final class SecurityCodeViewModel extends ViewModelDisposables {
    public final AccountRepository userDataSource;

    public final SchedulerPair appSchedulers;

    public final LiveDataResult<Resource<String>> phoneCodeResult;

    public final LiveDataResult<Resource<String>> googleCodeResult;

    /**
     * Parameters are checked in order, and the first null makes checkNotNullParameter throw before
     * any field is set, so a built instance never holds a null repository or schedulers.
     */
    public SecurityCodeViewModel(AccountRepository userDataSource, SchedulerPair appSchedulers) {
        super();
        if (userDataSource == null) {
            Intrinsics.checkNotNullParameter(userDataSource, "userDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(appSchedulers, "appSchedulers");
            throw null;
        }
        this.userDataSource = userDataSource;
        this.appSchedulers = appSchedulers;
        this.phoneCodeResult = new LiveDataResult<>();
        this.googleCodeResult = new LiveDataResult<>();
    }
}
