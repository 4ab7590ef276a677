/*
 * Holds a countdown timer that is created lazily from the view model's coroutine scope, once the
 * constructor has rejected null arguments. Unlike VCodeViewModel, the constructor never reads
 * viewModelLazy, so the timer is built only on the first getValue.
 */
package app.verification.viewmodel;

import androidx.lifecycle.ViewModelKt;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.form.CountdownTimer;

import io.bithumb.android.model.remote.VCodeType;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.livedata.LiveDataResult;
import app.ui.rx.ViewModelDisposables;
import app.util.BigDecimalUtils;

public final class VCodeSupportViewModel extends ViewModelDisposables {
    /**
     * Every getValue after the first returns the same timer.
     */
    public final Lazy viewModelLazy;

    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
    private static final class CountdownTimerInitializer extends Lambda<CountdownTimer> implements Function0<CountdownTimer> {
        private final VCodeSupportViewModel this$0;

        CountdownTimerInitializer(VCodeSupportViewModel vCodeSupportViewModel) {
            super(0);
            this.this$0 = vCodeSupportViewModel;
        }

        @Override // kotlin.jvm.functions.Function0
        public CountdownTimer invoke() {
            // The timer is built from this view model's coroutine scope and the value 60.
            return new CountdownTimer(ViewModelKt.getViewModelScope(this.this$0), 60);
        }
    }

    public VCodeSupportViewModel(AccountRepository userDataSource, SchedulerPair appSchedulers, VCodeType vCodeType) {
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
            this.viewModelLazy = kotlin.LazyKt.lazy(new CountdownTimerInitializer(this));
            new LiveDataResult<>();
        }
    }
}
