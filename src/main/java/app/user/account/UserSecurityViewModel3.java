package app.user.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.account.remote.AccountRepository;
import app.agreement.UserSecurityLoader;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.form.CountdownTimer;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.Resource;
import app.ui.rx.ViewModelDisposables;

import kotlin.Unit;

/**
 * State of the turn-off-SMS-verification screen: the resend countdown, the send-code result, the
 * unbind result and whether the unbind is done. The requests themselves are built by the screen's
 * actions (app.security.UnbindPhoneAction, UnbindPhoneSubmitHandler) with userDataSource and
 * schedulers, and registered here with addDisposable.
 */
public final class UserSecurityViewModel3 extends ViewModelDisposables {
    public final UserSecurityLoader loadUserSecurityTask;
    public final AccountRepository userDataSource;
    public final SchedulerPair schedulers;
    public final CountdownTimer countdownTimer;
    /** Seconds left before another code may be sent. */
    public final LiveData<Integer> countdown;
    public final LiveDataResult<Resource<Unit>> sendCodeResult;
    public final LiveDataResult<Resource<Unit>> unbindResult;
    /** Set once the unbind succeeded. */
    public final MutableLiveData<Boolean> doneFlag;

    public UserSecurityViewModel3(UserSecurityLoader loadUserSecurityTask, AccountRepository userDataSource, SchedulerPair schedulers) {
        this.loadUserSecurityTask = loadUserSecurityTask;
        this.userDataSource = userDataSource;
        this.schedulers = schedulers;
        this.countdownTimer = new CountdownTimer(ViewModelKt.getViewModelScope(this), 60);
        this.countdown = this.countdownTimer.getRemainingSeconds();
        this.sendCodeResult = new LiveDataResult<>();
        this.unbindResult = new LiveDataResult<>();
        this.doneFlag = new MutableLiveData<>(false);
    }
}
