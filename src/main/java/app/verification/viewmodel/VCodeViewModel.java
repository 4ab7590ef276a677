/*
 * Holds the state for a verification code of a given VCodeType: the repository, the scheduler
 * pair, a result live data and a countdown timer. The constructor forces the timer, so its
 * remaining-seconds LiveData is available as attemptCountLiveData from construction on.
 * VCodeSuccessConsumer later reaches the same timer through viewModelLazy to start it.
 */
package app.verification.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.form.CountdownTimer;

import io.bithumb.android.model.remote.VCodeType;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.rx.ViewModelDisposables;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.Resource;
import app.util.BigDecimalUtils;

public final class VCodeViewModel extends ViewModelDisposables {
    public final LiveData<Integer> attemptCountLiveData;
    public final AccountRepository userDataSource;
    public final SchedulerPair appSchedulers;
    public final LiveDataResult<Resource<Unit>> resultLiveData;
    public final VCodeType vCodeType;
    /**
     * A single Lazy per view model, so every reader shares one timer.
     */
    public final Lazy viewModelLazy;

    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
    private static final class CountdownTimerInitializer extends Lambda<CountdownTimer> implements Function0<CountdownTimer> {
        private final VCodeViewModel this$0;

        CountdownTimerInitializer(VCodeViewModel vCodeViewModel) {
            super(0);
            this.this$0 = vCodeViewModel;
        }

        @Override // kotlin.jvm.functions.Function0
        public CountdownTimer invoke() {
            // Each view model gets its own timer, built from its coroutine scope and the value 60.
            return new CountdownTimer(ViewModelKt.getViewModelScope(this.this$0), 60);
        }
    }

    public VCodeViewModel(AccountRepository userDataSource, SchedulerPair appSchedulers, VCodeType vCodeType) {
        // Arguments are checked in declaration order, so the exception names the first null one;
        // checkNotNullParameter throws before the following throw.
        if (userDataSource == null) {
            Intrinsics.checkNotNullParameter(userDataSource, "userDataSource");
            throw null;
        } else if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(appSchedulers, "appSchedulers");
            throw null;
        } else if (vCodeType == null) {
            Intrinsics.checkNotNullParameter(vCodeType, "vCodeType");
            throw null;
        } else {
            this.userDataSource = userDataSource;
            this.appSchedulers = appSchedulers;
            this.vCodeType = vCodeType;
            this.resultLiveData = new LiveDataResult<>();
            this.viewModelLazy = kotlin.LazyKt.lazy(new CountdownTimerInitializer(this));
            // This getValue builds the timer at construction; it must follow the viewModelLazy
            // assignment, or the read would hit an unset field.
            this.attemptCountLiveData = ((CountdownTimer) this.viewModelLazy.getValue()).getRemainingSeconds();
        }
    }
}
