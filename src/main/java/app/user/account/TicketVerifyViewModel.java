/*
 * Verifies a ticket with a phone or Google code. getCurrentTicket takes the ticket from
 * ticketResult when it holds a Success and otherwise from cachedTicket; submitVerification builds
 * the request map from it, posts a PendingResult to verifyResult, subscribes, then attaches a
 * DisposeCancelAction to that pending state. On success VerifySuccessHandler publishes Success and
 * reloads the user's security settings; on failure VerifyErrorHandler logs the error and publishes
 * it.
 */
package app.user.account;

import app.util.ViewUtils;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import app.account.remote.ResultToUnitMapper;
import app.agreement.UserSecurityLoader;
import io.bithumb.android.model.VerificationType;
import io.bithumb.android.model.remote.TicketBean;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui.livedata.LiveDataResult;
import app.ui.rx.ViewModelDisposables;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.ui.resource.Success;
import app.util.BigDecimalUtils;

import java.util.HashMap;
import java.util.Objects;

public final class TicketVerifyViewModel extends ViewModelDisposables {

    public final SchedulerPair appSchedulers;

    /**
     * Fallback read by getCurrentTicket when ticketResult is empty or not a Success; it may be
     * null.
     */
    public TicketBean cachedTicket;

    public final LiveDataResult<Resource<TicketBean>> ticketResult;

    public final AccountRepository userDataSource;

    public final LiveDataResult<Resource<Unit>> verifyResult;

    public final UserSecurityLoader loadUserSecurityTask;

    public TicketVerifyViewModel(UserSecurityLoader loadUserSecurityTask, AccountRepository userDataSource, SchedulerPair appSchedulers) {
        super();
        if (loadUserSecurityTask == null) {
            Intrinsics.checkNotNullParameter(loadUserSecurityTask, "loadUserSecurityTask");
            throw null;
        }
        if (userDataSource == null) {
            Intrinsics.checkNotNullParameter(userDataSource, "userDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(appSchedulers, "appSchedulers");
            throw null;
        }
        this.loadUserSecurityTask = loadUserSecurityTask;
        this.userDataSource = userDataSource;
        this.appSchedulers = appSchedulers;
        this.ticketResult = new LiveDataResult<>();
        this.verifyResult = new LiveDataResult<>();
    }

    /**
     * Preconditions: a current ticket with a non-null ticket string, at least one non-null code,
     * and a non-null code for the chosen type, else a NullPointerException is thrown. Example:
     * GOOGLE with phoneCode "123456" and googleCode null passes the both-null check, then throws
     * in the Google branch.
     */
    public final void submitVerification(VerificationType type, String phoneCode, String googleCode) {
        AccountRepository dataSource = this.userDataSource;
        TicketBean ticketBean = getCurrentTicket();
        if (ticketBean == null) {
            Intrinsics.throwJavaNpe();
            throw null;
        }
        String ticket = ticketBean.getTicket();
        Objects.requireNonNull(dataSource);
        if (ticket == null) {
            Intrinsics.checkNotNullParameter(ticket, "ticket");
            throw null;
        }
        if (phoneCode == null && googleCode == null) {
            throw new IllegalStateException("phoneCode \u548c googleCode \u4e0d\u80fd\u90fd\u4e3a\u7a7a".toString());
        }
        HashMap<String, String> map = new HashMap<>();
        VerificationType phoneType = VerificationType.PHONE;
        // PHONE and GOOGLE each add verificationType and their own code; any other type sends only
        // the ticket. Example: PHONE with "123456" gives verificationType set to PHONE's param
        // value, phoneCode "123456", and ticket.
        if (type == phoneType) {
            map.put("verificationType", phoneType.getParamValue());
            if (phoneCode == null) {
                Intrinsics.throwJavaNpe();
                throw null;
            }
            map.put("phoneCode", phoneCode);
        } else {
            VerificationType googleType = VerificationType.GOOGLE;
            if (type == googleType) {
                map.put("verificationType", googleType.getParamValue());
                if (googleCode == null) {
                    Intrinsics.throwJavaNpe();
                    throw null;
                }
                map.put("googleCode", googleCode);
            }
        }
        map.put("ticket", ticket);
        Observable request = dataSource.userService.verifyTicket(map).map(ResultToUnitMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(request, "userService\n            \u2026   )\n            .map { }");
        Observable scheduled = BigDecimalUtils.applySchedulers(request, this.appSchedulers);
        LiveDataResult<Resource<Unit>> result = this.verifyResult;
        // The pending state is published before subscribing; its cancelAction is filled in
        // afterwards because the Disposable only exists once subscribe returns.
        PendingResult pending = new PendingResult<>(null);
        ViewUtils.updateValue(result, pending);
        Disposable disposable = scheduled.subscribe(new VerifySuccessHandler<>(result, this), new VerifyErrorHandler<>(result), Functions.EMPTY_ACTION);
        pending.cancelAction = new DisposeCancelAction(disposable, result);
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        addDisposable(disposable);
    }

    /**
     * A pending state, an error state or no value all fall back to cachedTicket.
     */
    public final TicketBean getCurrentTicket() {
        Resource<TicketBean> value = this.ticketResult.getValue();
        if (value != null && value instanceof Success) {
            return (TicketBean) ((Success) value).value;
        }
        return this.cachedTicket;
    }
}
