/*
 * Backs the reset-password screen. resetPassword builds the request parameters from the current
 * ticket and the chosen verification method, then calls modifyLoginPasswordAck mapped to Unit. It
 * drives resetLiveData through PendingResult, then Success or ErrorResource. The pending resource
 * carries a cancel callback that disposes the request. The ticket comes from ticketResults when it
 * holds a Success, otherwise from the ticket field. lazyLoader builds a CountdownTimer bound to
 * the view model's scope on first access.
 */
package app.user.account;

import app.util.BigDecimalUtils;
import app.util.ViewUtils;

import com.orhanobut.logger.Logger;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.LazyKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.account.remote.AccountRepository;
import app.account.remote.ApiResultUnitMapper;
import app.base.BaseApplication;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.form.CountdownTimer;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.ErrorResource;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.ui.resource.Success;
import app.ui.rx.ViewModelDisposables;
import io.bithumb.android.common.R;
import io.bithumb.android.model.VerificationType;
import io.bithumb.android.model.remote.TicketBean;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CancellationException;

/**
 * 重置密码页面 viewModel
 */
public final class ResetPasswordViewModel extends ViewModelDisposables {

    @NotNull
    public final AccountRepository userDataSource;

    @Nullable
    public TicketBean ticket;

    @NotNull
    public final SchedulerPair appSchedulers;

    @NotNull
    public final MutableLiveData<Resource<Unit>> resetLiveData;

    @NotNull
    public final LiveDataResult<Resource<TicketBean>> ticketResults;

    @NotNull
    public final LiveDataResult<Resource<Unit>> resetResults;

    /**
     * The timer is created lazily, so no countdown exists until something first reads this value.
     */
    @NotNull
    public final Lazy lazyLoader;

    public final void resetPassword(@Nullable VerificationType type, @Nullable String googleCode, @Nullable String phoneCode) {
        AccountRepository repository = userDataSource;
        // A ticket must already be available from ticketResults or the ticket field before this is
        // called.
        String ticketValue = canLoadMore().getTicket();
        HashMap<String, String> params = new HashMap<>();
        params.put("ticket", ticketValue);
        // With a null type only the ticket is sent. GOOGLE adds googleCode and PHONE adds
        // phoneCode, and requireNonNull throws if the matching code is null. Any other type sends
        // just verificationType.
        if (type != null) {
            params.put("verificationType", type.getParamValue());
            if (type == VerificationType.GOOGLE) {
                params.put("googleCode", Objects.requireNonNull(googleCode));
            } else if (type == VerificationType.PHONE) {
                params.put("phoneCode", Objects.requireNonNull(phoneCode));
            }
        }
        Observable unitObservable = repository.userService.modifyLoginPasswordAck(params).map(ApiResultUnitMapper.INSTANCE);
        Observable scheduled = BigDecimalUtils.applySchedulers(unitObservable, appSchedulers);

        // Loading is posted before subscribing, so observers see the pending state before any
        // result or error can replace it.
        PendingResult loading = new PendingResult<>(null);
        ViewUtils.updateValue(resetLiveData, loading);
        Disposable disposable = scheduled.subscribe(value -> ViewUtils.updateValue(resetLiveData, new Success(value)), error -> {
            Throwable throwable = (Throwable) error;
            // Errors are logged with the live data's class name, then posted as ErrorResource for
            // the screen to show.
            Logger.e(throwable, resetLiveData.getClass().getName());
            ViewUtils.updateValue(resetLiveData, new ErrorResource<>(throwable));
        }, Functions.EMPTY_ACTION);
        // The cancel callback is attached after subscribe because it needs the returned
        // disposable. Calling it replaces the state with a CancellationException error.
        loading.onCancel = () -> {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            ViewUtils.updateValue(resetLiveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
            return Unit.INSTANCE;
        };
        // The subscription is registered with the base class's disposable collection.
        addDisposable(disposable);
    }

    @Nullable
    public final TicketBean canLoadMore() {
        Resource<TicketBean> value = ticketResults.getValue();
        // A successful ticketResults value takes precedence. Loading, error or empty values fall
        // back to the ticket field, which may be null.
        if (value instanceof Success) {
            return (TicketBean) ((Success) value).data;
        }

        return ticket;
    }

    public ResetPasswordViewModel(@NotNull AccountRepository userDataSource, @NotNull SchedulerPair appSchedulers) {
        this.userDataSource = userDataSource;
        this.appSchedulers = appSchedulers;
        lazyLoader = LazyKt.lazy(new Function0<CountdownTimer>() {
            @Override
            public CountdownTimer invoke() {
                return new CountdownTimer(ViewModelKt.getViewModelScope(ResetPasswordViewModel.this), 60);
            }
        });

        resetResults = new LiveDataResult<Resource<Unit>>();
        ticketResults = new LiveDataResult<Resource<TicketBean>>();
        resetLiveData = new MutableLiveData<>();
    }

    /** The current ticket (canLoadMore) under the name the change-password screen saves it by. */
    @Nullable
    public final TicketBean getTicketBean() {
        // Same result as canLoadMore, under the name the change-password screen saves it by.
        return canLoadMore();
    }
}
