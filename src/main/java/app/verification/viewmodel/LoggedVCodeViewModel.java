/*
 * Requests an email verification code for a logged-in user and reports progress through one result
 * live data. requestCode asks the repository for a code of the configured type, maps the reply to
 * Unit and applies the scheduler pair. It then posts a PendingResult, subscribes with the
 * LoggedCode success and error consumers, and attaches a LoggedCodeCancelAction to that pending
 * value. A success also starts a countdown timer, which is created lazily and shared by both Lazy
 * fields.
 */
package app.verification.viewmodel;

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

import app.ui.livedata.LiveDataResult;
import app.ui.rx.ViewModelDisposables;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.util.BigDecimalUtils;

public final class LoggedVCodeViewModel extends ViewModelDisposables {
    public final AccountRepository userDataSource;
    public final SchedulerPair appSchedulers;
    public final LoggedVCodeType loggedVCodeType;
    public final LiveDataResult<Resource<Unit>> resultLiveData;
    /**
     * The constructor does not read this Lazy, unlike PhoneVerifyViewModel, so the timer is built
     * on the first getValue, such as the one in LoggedCodeSuccessConsumer.
     */
    public final Lazy viewModelLazy;
    /** The fund-password screen's name for viewModelLazy (the resend countdown). */
    public final Lazy timer$delegate;

    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
    private static final class CountdownTimerInitializer extends Lambda<CountdownTimer> implements Function0<CountdownTimer> {
        private final LoggedVCodeViewModel this$0;

        CountdownTimerInitializer(LoggedVCodeViewModel loggedVCodeViewModel) {
            super(0);
            this.this$0 = loggedVCodeViewModel;
        }

        @Override // kotlin.jvm.functions.Function0
        public CountdownTimer invoke() {
            // Each view model gets its own timer, built from its coroutine scope and the value 60.
            return new CountdownTimer(ViewModelKt.getViewModelScope(this.this$0), 60);
        }
    }

    public LoggedVCodeViewModel(AccountRepository userDataSource, SchedulerPair appSchedulers, LoggedVCodeType loggedVCodeType) {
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
            this.viewModelLazy = kotlin.LazyKt.lazy(new CountdownTimerInitializer(this));
            // Both fields hold the same Lazy object, so either name yields one timer.
            this.timer$delegate = this.viewModelLazy;
            this.resultLiveData = new LiveDataResult<>();
        }
    }

    /** The fund-password screen's name for requestCode (its send button passes no target). */
    public final void clearCode(String target) {
        requestCode(target);
    }

    public final void requestCode(String target) {
        // The target is passed on unchanged, and the reply is reduced to Unit by the mapper.
        Observable mapped = this.userDataSource.sendLoggedEmailVCode(this.loggedVCodeType, target).map(LoggedCodeResultMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(mapped, "userDataSource\n         \u2026mail)\n            .map {}");
        Observable scheduled = BigDecimalUtils.applySchedulers(mapped, this.appSchedulers);
        LiveDataResult<Resource<Unit>> liveDataResult = this.resultLiveData;
        // The pending value is set before subscribing, so a result delivered during subscribe
        // replaces it instead of being overwritten by it.
        PendingResult pendingResult = new app.ui.resource.PendingResult<>(null, 1);
        app.util.ViewUtils.setValue(liveDataResult, pendingResult);
        Disposable disposable = scheduled.subscribe(new LoggedCodeSuccessConsumer<>(liveDataResult, this), new LoggedCodeErrorConsumer<>(liveDataResult), Functions.EMPTY_ACTION);
        // The cancel action can only be attached after subscribe, because it needs the returned
        // disposable.
        pendingResult.cancelAction = new LoggedCodeCancelAction(disposable, liveDataResult);
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        // The disposable goes to addDisposable from ViewModelDisposables. A new call does not
        // dispose an earlier request, so overlapping requests share resultLiveData and whichever
        // finishes last sets the final value.
        addDisposable(disposable);
    }
}
