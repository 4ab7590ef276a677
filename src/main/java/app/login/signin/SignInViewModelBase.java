package app.login.signin;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;

import app.ui.livedata.LiveDataResult;
import app.ui.rx.ViewModelDisposables;
import app.ui.resource.Resource;

import kotlin.Unit;

/**
 * Minimal view model that holds the repository, the scheduler pair and one Unit result LiveData,
 * on top of ViewModelDisposables.
 */
public final class SignInViewModelBase extends ViewModelDisposables {

    public final AccountRepository userDataSource;
    public final SchedulerPair appSchedulers;

    public final LiveDataResult<Resource<Unit>> results;

    public SignInViewModelBase(AccountRepository userDataSource, SchedulerPair appSchedulers) {
        this.userDataSource = userDataSource;
        this.appSchedulers = appSchedulers;
        // Each instance gets its own LiveDataResult, created in the constructor.
        this.results = new LiveDataResult<>();
    }
}
