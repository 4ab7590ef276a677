/*
 * Sign-in view model that holds the repository, the scheduler pair, two Unit result LiveDatas, a
 * lazy countdown timer and lazily opened SharedPreferences. No request logic is defined here.
 */
package app.login.signin;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelKt;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.form.CountdownTimer;
import app.session.holder.SessionHolder;

import app.ui.livedata.LiveDataResult;
import app.ui.rx.ViewModelDisposables;
import app.ui.resource.Resource;

import kotlin.Lazy;
import kotlin.Unit;


public final class SignInViewModel extends ViewModelDisposables {

    public final AccountRepository userDataSource;
    public final SchedulerPair appSchedulers;

    /**
     * The timer is built on first access with viewModelScope and the value 60.
     */
    public final Lazy<CountdownTimer> scope = kotlin.LazyKt.lazy(() -> new CountdownTimer(ViewModelKt.getViewModelScope(this), 60));

    public final LiveDataResult<Resource<Unit>> loginResult = new LiveDataResult<>();

    public final LiveDataResult<Resource<Unit>> signInResult = new LiveDataResult<>();

    /**
     * The saveSessionUseCase argument is not kept in any field.
     */
    public SignInViewModel(Context context, SessionHolder saveSessionUseCase, AccountRepository userDataSource, SchedulerPair appSchedulers) {
        this.context = context;
        this.userDataSource = userDataSource;
        this.appSchedulers = appSchedulers;
        // The preferences file is opened on first getValue in private mode and reads the stored
        // context at that time.
        this.preferences = kotlin.LazyKt.lazy(() ->
                this.context.getSharedPreferences("sign_in_input", Context.MODE_PRIVATE));
    }

    public final Context context;

    public final Lazy<SharedPreferences> preferences;

}
