/*
 * Holds the state for binding a phone number. That state is a 60-second countdown on the view
 * model's scope, three LiveDataResult slots for the send-code, ticket and bind results, and the
 * bind request itself. bindPhone builds the request map, maps the reply to Unit, applies the
 * schedulers and posts a pending state. It then subscribes with this package's success, error and
 * cancel helpers and registers the subscription with the view model's disposables. A second set of
 * fields aliases the first under the names other screens use.
 */
package app.user.account;

import app.util.ViewUtils;

import app.ui.livedata.LiveDataResult;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.ui.rx.ViewModelDisposables;
import app.util.BigDecimalUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import io.bithumb.android.model.remote.TicketBean;

import java.util.HashMap;
import java.util.Objects;

import app.account.remote.AccountRepository;
import app.account.remote.UnitResultMapper;
import app.agreement.UserSecurityLoader;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.form.CountdownTimer;

public final class BindPhoneViewModel extends ViewModelDisposables {
    public final SchedulerPair appSchedulers;
    /**
     * Read in the constructor, so the countdown timer is created as soon as the view model is.
     */
    public final LiveData<Integer> countdownSeconds;
    public final Lazy countdownLazy;
    public final UserSecurityLoader loadUserSecurityTask;
    /**
     * Send-code result; smsSend and result both point at this same instance.
     */
    public final LiveDataResult<Resource<Unit>> sendCodeResult;
    /**
     * Ticket result, also exposed as phoneTicketResult.
     */
    public final LiveDataResult<Resource<TicketBean>> ticketResult;
    /**
     * Goes pending when bindPhone starts, then ends as Success or ErrorResource through the bind
     * helpers, or as a cancellation error.
     */
    public final LiveDataResult<Resource<Unit>> bindPhoneResult;
    public final AccountRepository userDataSource;
    /** The names the turn-on-SMS screen and its handlers use for the fields above. */
    public final LiveData<Integer> smsVerifyEntry;
    public final LiveDataResult<Resource<Unit>> smsSend;
    public final LiveDataResult<Resource<Unit>> result;
    public final LiveDataResult<Resource<TicketBean>> phoneTicketResult;
    /**
     * loading and schedulers are the same SchedulerPair object as appSchedulers.
     */
    public final SchedulerPair loading;
    public final SchedulerPair schedulers;

    public BindPhoneViewModel(UserSecurityLoader userSecurityLoader, AccountRepository accountRepository, SchedulerPair appSchedulerPair) {
        // The arguments are checked in order, and the first null one ends construction through the
        // Kotlin null check, so no field is left null.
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
            // Creates the countdown lazily, bound to this view model's scope
            final class CountdownTimerFactory extends Lambda<CountdownTimer> implements Function0<CountdownTimer> {
                public CountdownTimerFactory() {
                    super(0);
                }

                @Override
                public CountdownTimer invoke() {
                    // The timer is tied to viewModelScope with a length of 60, so work it launches
                    // in that scope stops when the view model is cleared.
                    return new CountdownTimer(ViewModelKt.getViewModelScope(BindPhoneViewModel.this), 60);
                }
            }
            this.countdownLazy = LazyKt.lazy(new CountdownTimerFactory());
            this.countdownSeconds = ((CountdownTimer) this.countdownLazy.getValue()).getRemainingSeconds();
            this.sendCodeResult = new LiveDataResult<>();
            this.ticketResult = new LiveDataResult<>();
            this.bindPhoneResult = new LiveDataResult<>();
            // The aliases are assigned after their sources, so they never hold null.
            this.smsVerifyEntry = this.countdownSeconds;
            this.smsSend = this.sendCodeResult;
            // result aliases sendCodeResult, not bindPhoneResult.
            this.result = this.sendCodeResult;
            this.phoneTicketResult = this.ticketResult;
            this.loading = appSchedulerPair;
            this.schedulers = appSchedulerPair;
        } else {
            Intrinsics.checkNotNullParameter(appSchedulerPair, "appSchedulers");
            throw null;
        }
    }

    /**
     * str is the ticket and str2 an optional googleCode; a null ticket ends in an exception.
     */
    public final void bindPhone(String str, String str2) {
        if (str != null) {
            AccountRepository accountRepository = this.userDataSource;
            Objects.requireNonNull(accountRepository);
            HashMap<String, String> hashMap = new HashMap<>();
            // Example: bindPhone("t1", null) sends {ticket=t1}, while bindPhone("t1", "123456")
            // also adds googleCode=123456.
            hashMap.put("ticket", str);
            if (str2 != null) {
                hashMap.put("googleCode", str2);
            }
            // The reply is mapped to Unit, so Success carries no payload.
            Observable observable = accountRepository.userService.bindPhone(hashMap).map(UnitResultMapper.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(observable, "userService.bindPhone(mapOf).map { }");
            Observable scheduled = BigDecimalUtils.applySchedulers(observable, this.appSchedulers);
            LiveDataResult<Resource<Unit>> resultLiveData = this.bindPhoneResult;
            // The pending state is posted before subscribing, so it is in place even if the reply
            // arrives at once.
            PendingResult pendingResult = new PendingResult<>(null);
            ViewUtils.updateValue(resultLiveData, pendingResult);
            Disposable disposable = scheduled.subscribe(new BindPhoneSuccessConsumer<>(resultLiveData, this), new BindPhoneErrorConsumer<>(resultLiveData), Functions.EMPTY_ACTION);
            // The cancel action can only be attached after subscribe, because it needs the
            // returned Disposable.
            pendingResult.cancelAction = new BindPhoneCancelAction(disposable, resultLiveData);
            Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
            // Adds the subscription to the view model's own disposable set.
            addDisposable(disposable);
            return;
        }
        Intrinsics.checkNotNullParameter(str2, "ticket");
        throw null;
    }
}
