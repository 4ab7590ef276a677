/*
 * Sends phone verification codes and exposes both the request state and a countdown. The
 * constructor creates the countdown timer immediately, so its remaining-seconds LiveData can be
 * published under two field names. sendVerificationCode$default uses a bit mask to decide which of
 * country, phone and ticket become null, then calls sendPhoneVCode and maps the reply to Unit. It
 * then posts a pending value, subscribes and attaches a cancel action, in the same order as
 * LoggedVCodeViewModel, using the Confirm success, error and cancel classes.
 */
package app.verification.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.form.CountdownTimer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import io.bithumb.android.model.remote.LoggedVCodeType;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.rx.ViewModelDisposables;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.Resource;
import app.ui.resource.PendingResult;
import app.util.BigDecimalUtils;


import app.util.ViewUtils;
public final class PhoneVerifyViewModel extends ViewModelDisposables {
    public final LiveData<Integer> attemptCountLiveData;
    /** The fund-password screen's name for attemptCountLiveData (seconds until a new code can be sent). */
    public final LiveData<Integer> remainingSeconds;
    public final AccountRepository userDataSource;
    public final SchedulerPair appSchedulers;
    public final LoggedVCodeType loggedVCodeType;
    public final LiveDataResult<Resource<Unit>> resultLiveData;
    /**
     * The constructor forces this Lazy, so the getValue in ConfirmSuccessConsumer always finds the
     * existing timer.
     */
    public final Lazy viewModelLazy;

    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
    private static final class CountdownTimerInitializer extends Lambda<CountdownTimer> implements Function0<CountdownTimer> {
        private final PhoneVerifyViewModel this$0;

        CountdownTimerInitializer(PhoneVerifyViewModel phoneVerifyViewModel) {
            super(0);
            this.this$0 = phoneVerifyViewModel;
        }

        @Override // kotlin.jvm.functions.Function0
        public CountdownTimer invoke() {
            // Each view model gets its own timer, built from its coroutine scope and the value 60.
            return new CountdownTimer(ViewModelKt.getViewModelScope(this.this$0), 60);
        }
    }

    public PhoneVerifyViewModel(AccountRepository userDataSource, SchedulerPair appSchedulers, LoggedVCodeType loggedVCodeType) {
        // Arguments are checked in declaration order, so the exception names the first null one;
        // checkNotNullParameter throws before the following throw.
        if (userDataSource == null) {
            Intrinsics.checkNotNullParameter(userDataSource, "userDataSource");
            throw null;
        } else if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(appSchedulers, "appSchedulers");
            throw null;
        } else if (loggedVCodeType == null) {
            Intrinsics.checkNotNullParameter(loggedVCodeType, "loggedVCodeType");
            throw null;
        } else {
            this.userDataSource = userDataSource;
            this.appSchedulers = appSchedulers;
            this.loggedVCodeType = loggedVCodeType;
            this.resultLiveData = new LiveDataResult<>();
            this.viewModelLazy = kotlin.LazyKt.lazy(new CountdownTimerInitializer(this));
            // This getValue builds the timer during construction, so the field is set from the
            // start; it has to come after the viewModelLazy assignment.
            this.attemptCountLiveData = ((CountdownTimer) this.viewModelLazy.getValue()).getRemainingSeconds();
            // Both names refer to the same LiveData object.
            this.remainingSeconds = this.attemptCountLiveData;
        }
    }

    /**
     * A static entry point that takes the view model explicitly; set bits in defaultsMask replace
     * arguments with null. For example, mask 5 (1 | 4) sends a null country, the given phone and a
     * null ticket; mask 0 sends all three as given; mask 7 sends all three as null.
     */
    public static void sendVerificationCode$default(PhoneVerifyViewModel phoneVerifyViewModel, String country, String phone, String ticket, int defaultsMask) {
        // The country and phone bits select the default (null) values.
        int countryDefault = defaultsMask & 1;
        int phoneDefault = defaultsMask & 2;
        // bit 4 of the mask selects the default (null) ticket
        if ((defaultsMask & 4) != 0) {
            ticket = null;
        }
        // Country and phone go out as null only when their bits are set.
        Observable mapped = phoneVerifyViewModel.userDataSource.sendPhoneVCode(phoneVerifyViewModel.loggedVCodeType, countryDefault != 0 ? null : country, phoneDefault != 0 ? null : phone, ticket).map(PhoneCodeResultMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(mapped, "userDataSource\n         \u2026cket)\n            .map {}");
        Observable scheduled = BigDecimalUtils.applySchedulers(mapped, phoneVerifyViewModel.appSchedulers);
        LiveDataResult<Resource<Unit>> pendingLiveData = phoneVerifyViewModel.resultLiveData;
        PendingResult pendingResult = new PendingResult<>(null, 1);
        // The pending value is set before subscribing, so a result delivered during subscribe
        // replaces it instead of being overwritten by it.
        ViewUtils.setValue(pendingLiveData, pendingResult);
        Disposable disposable = scheduled.subscribe(new ConfirmSuccessConsumer<>(pendingLiveData, phoneVerifyViewModel), new ConfirmErrorConsumer<>(pendingLiveData), Functions.EMPTY_ACTION);
        // The cancel action is attached after subscribe because it needs the returned disposable.
        pendingResult.cancelAction = new ConfirmCancelAction(disposable, pendingLiveData);
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        // A new call does not dispose an earlier request, so overlapping requests share
        // resultLiveData and whichever finishes last sets the final value.
        phoneVerifyViewModel.addDisposable(disposable);
    }
}
