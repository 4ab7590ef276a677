/*
 * Drives password reset in two requests. verifyEmail submits the email and code and publishes the
 * returned ticket to ticketResult; resetPassword then sends that ticket along with an optional
 * second-factor code and publishes the outcome to resetResult. Each request first publishes a
 * pending state that carries a cancel callback, then success or a logged error, and its
 * subscription is registered through the inherited addDisposable. Call verifyEmail first, or set
 * the ticket field, before calling resetPassword.
 */
package app.login.signin;

import app.util.BigDecimalUtils;
import androidx.lifecycle.ViewModelKt;

import app.account.remote.AccountRepository;
import app.account.remote.ForgetPwdTicketMapper;
import app.base.BaseApplication;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.form.CountdownTimer;

import app.ui.livedata.LiveDataResult;
import app.ui.rx.ViewModelDisposables;
import app.ui.resource.ErrorResource;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.ui.resource.Success;
import app.log.Logger;

import io.bithumb.android.common.R;
import io.bithumb.android.model.VerificationType;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.TicketBean;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.HashMap;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class ResetPasswordViewModel extends ViewModelDisposables {

    public final AccountRepository userDataSource;
    public final SchedulerPair appSchedulers;

    /**
     * The countdown timer is created on first getValue, bound to viewModelScope and built with the
     * value 60.
     */
    public final Lazy<CountdownTimer> scope = kotlin.LazyKt.lazy(() -> new CountdownTimer(ViewModelKt.getViewModelScope(this), 60));

    /**
     * No method in this class writes emailResult; the two request methods publish only to
     * ticketResult and resetResult.
     */
    public final LiveDataResult<Resource<Unit>> emailResult = new LiveDataResult<>();
    public final LiveDataResult<Resource<TicketBean>> ticketResult = new LiveDataResult<>();
    public final LiveDataResult<Resource<String>> resetResult = new LiveDataResult<>();

    public ResetPasswordViewModel(AccountRepository userDataSource, SchedulerPair appSchedulers) {
        this.userDataSource = userDataSource;
        this.appSchedulers = appSchedulers;
    }

    /**
     * The first step: its result, the ticket, is what currentTicket later reads.
     */
    public final void verifyEmail(String email, String vcode) {
        io.reactivex.rxjava3.core.Observable first =
                ApiResultKt.mapToData(userDataSource.userService.submitForgetPasswordFirst(
                        kotlin.collections.MapsKt.mapOf(new Pair<>("email", email), new Pair<>("vcode", vcode))));
        io.reactivex.rxjava3.core.Observable scheduled = BigDecimalUtils.applySchedulers(first, appSchedulers);
        // The pending state is published before subscribing, so a result delivered during
        // subscribe replaces it rather than being overwritten by it.
        PendingResult pendingResult = new app.ui.resource.PendingResult<>(null, 1);
        app.util.ViewUtils.setValue(ticketResult, pendingResult);

        Disposable disposable = scheduled
                .subscribe(consumingValue ->
                        app.util.ViewUtils.setValue((androidx.lifecycle.MutableLiveData) ticketResult, new app.ui.resource.Success<>(consumingValue)),
                        error -> {
                            Throwable throwable = (Throwable) error;
                            Logger.error(throwable, ticketResult.getClass().getName());
                            app.util.ViewUtils.setValue(ticketResult, new ErrorResource<>(throwable));
                        },
                        Functions.EMPTY_ACTION
                );

        // The cancel hook is attached only after subscribe, because it needs the returned
        // Disposable to stop the request.
        pendingResult.onCancel = new Function0<Unit>() {

            @Override
            public final Unit invoke() {
                // Disposal is skipped if the stream has already ended or was cancelled before.
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
                app.util.ViewUtils.setValue(ticketResult, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
                return Unit.INSTANCE;
            }
        };

        // Registered through addDisposable inherited from ViewModelDisposables.
        addDisposable(disposable);

    }

    public final void resetPassword(VerificationType verificationType, String googleCode, String phoneCode) {
        // A ticket from verifyEmail or the ticket field is required; without one this throws a
        // null-pointer exception before any request is sent.
        TicketBean ticketBean = currentTicket();
        if (ticketBean == null) {
            Intrinsics.throwNpe();
        }
        String ticket = ticketBean.getTicket();
        HashMap<String, String> params = new HashMap<>();
        params.put("ticket", ticket);
        // With a null type only the ticket is sent. With GOOGLE and code 123456 the map is ticket,
        // verificationType set to GOOGLE's param value, and googleCode 123456. Any other non-null
        // type adds only verificationType.
        if (verificationType != null) {
            params.put("verificationType", verificationType.getParamValue());
            // The code matching the chosen verification type is required.
            if (verificationType == VerificationType.GOOGLE) {
                if (googleCode == null) {
                    Intrinsics.throwNpe();
                }
                params.put("googleCode", googleCode);
            } else if (verificationType == VerificationType.PHONE) {
                if (phoneCode == null) {
                    Intrinsics.throwNpe();
                }
                params.put("phoneCode", phoneCode);
            }
        }
        // The response is mapped through ForgetPwdTicketMapper before it reaches resetResult as a
        // Success.
        io.reactivex.rxjava3.core.Observable observable = userDataSource.userService.submitForgetPasswordSecond(params).map(ForgetPwdTicketMapper.INSTANCE);
        io.reactivex.rxjava3.core.Observable scheduled = BigDecimalUtils.applySchedulers(observable, appSchedulers);
        // Same order as verifyEmail: pending first, then subscribe, then the cancel hook.
        PendingResult pendingResult = new app.ui.resource.PendingResult<>(null, 1);
        app.util.ViewUtils.setValue(resetResult, pendingResult);
        Disposable disposable = scheduled.subscribe(consumingValue -> app.util.ViewUtils.setValue((androidx.lifecycle.MutableLiveData) resetResult, new app.ui.resource.Success<>(consumingValue)),
                error -> {
                    Throwable throwable = (Throwable) error;
                    Logger.error(throwable, resetResult.getClass().getName());
                    app.util.ViewUtils.setValue(resetResult, new ErrorResource<>(throwable));
                },
                Functions.EMPTY_ACTION
        );
        pendingResult.onCancel = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
                // A cancellation reaches observers as an ErrorResource holding a
                // CancellationException with the localized cancelled text.
                app.util.ViewUtils.setValue(resetResult, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
                return Unit.INSTANCE;
            }
        };
        addDisposable(disposable);
    }

    /**
     * Ticket from the last successful email verification, otherwise the stored ticket.
     */
    public final TicketBean currentTicket() {
        // Only a Success value counts; a pending or error value, or no value at all, falls through
        // to the field.
        Resource<TicketBean> resource = ticketResult.getValue();
        return resource instanceof Success ? (TicketBean) ((Success) resource).data : ticket;
    }

    /**
     * Fallback ticket used when ticketResult holds no Success; it may be null.
     */
    public TicketBean ticket;

}
