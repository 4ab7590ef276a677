/*
 * Loads coupon and BtInfo data and switches coupons through the account service, exposing each
 * call's state as a LiveData of Resource. All three operations follow the same order. Each builds
 * an Observable from userService and applies the scheduler pair, then posts a PendingResult. It
 * then subscribes with a value forwarder and an error forwarder bound to the same LiveData,
 * attaches a cancel action as the pending result's onCancel, and registers the disposable with the
 * ViewModelDisposables base. Observers see pending first, then Success, ErrorResource, or a
 * CancellationException error if onCancel runs.
 */
package app.user.account;

import app.util.ViewUtils;

import app.util.BigDecimalUtils;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.AccountRepository;
import app.account.remote.ResultToUnitMapper;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.ui.rx.ViewModelDisposables;

import io.reactivex.rxjava3.core.Observable;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.BtInfo;
import io.bithumb.android.model.remote.CouponInfo;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CouponViewModel extends ViewModelDisposables {
    /**
     * Each LiveData moves from PendingResult to Success or ErrorResource per request; a new load
     * overwrites the previous state.
     */
    public final MutableLiveData<Resource<CouponInfo>> couponInfo;
    public final MutableLiveData<Resource<BtInfo>> btInfo;

    public final MutableLiveData<Resource<Unit>> switchCouponResult;

    /** The point-card screen's names for couponInfo and switchCouponResult (the same LiveData). */
    public final MutableLiveData<Resource<CouponInfo>> couponLiveData;
    public final MutableLiveData<Resource<Unit>> switchCouponLiveData;

    /**
     * Only its userService is used here.
     */
    public final AccountRepository userDataSource;

    /**
     * Applied to every request through BigDecimalUtils.applySchedulers.
     */
    public final SchedulerPair appSchedulers;

    /**
     * Both arguments are required; a null one is reported through Intrinsics.checkNotNullParameter
     * before any field is set.
     */
    public CouponViewModel(AccountRepository accountRepository, SchedulerPair schedulerPair) {
        if (accountRepository == null) {
            Intrinsics.checkNotNullParameter(accountRepository, "userDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.userDataSource = accountRepository;
            this.appSchedulers = schedulerPair;
            this.couponInfo = new MutableLiveData<>();
            this.btInfo = new MutableLiveData<>();
            this.switchCouponResult = new MutableLiveData<>();
            // The aliases hold the same instances, so a value posted to one reaches observers of
            // both names.
            this.couponLiveData = this.couponInfo;
            this.switchCouponLiveData = this.switchCouponResult;
        } else {
            Intrinsics.checkNotNullParameter(schedulerPair, "appSchedulers");
            throw null;
        }
    }

    public final void loadBtInfo() {
        Observable source = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(this.userDataSource.userService.getBtInfo()), this.appSchedulers);
        MutableLiveData<Resource<BtInfo>> liveData = this.btInfo;
        PendingResult pending = new PendingResult<>(null);
        // The pending state is posted before subscribing, so observers see loading before any
        // result or error arrives.
        ViewUtils.updateValue(liveData, pending);
        // Completion is ignored through EMPTY_ACTION; the value or error consumer sets the final
        // state.
        Disposable disposable = source.subscribe(new BtInfoValueForwarder<>(liveData), new BtInfoErrorForwarder<>(liveData), Functions.EMPTY_ACTION);
        // cancelling the pending state disposes the request
        pending.onCancel = new BtInfoCancelAction(disposable, liveData);
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        // Registering with the base lets this subscription be disposed together with the
        // ViewModel's other disposables.
        addDisposable(disposable);
    }

    /** The point-card screen's name for loadCouponInfo. */
    public final void loadCoupons() {
        loadCouponInfo();
    }

    public final void loadCouponInfo() {
        Observable source = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(this.userDataSource.userService.getCouponInfo()), this.appSchedulers);
        MutableLiveData<Resource<CouponInfo>> liveData = this.couponInfo;
        PendingResult pending = new PendingResult<>(null);
        ViewUtils.updateValue(liveData, pending);
        Disposable disposable = source.subscribe(new CouponValueForwarder<>(liveData), new CouponErrorForwarder<>(liveData), Functions.EMPTY_ACTION);
        // onCancel can only be set after subscribe returns, because the cancel action needs the
        // disposable.
        pending.onCancel = new CouponCancelAction(disposable, liveData);
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        addDisposable(disposable);
    }

    /**
     * Sends the int under the map key param; the reply is mapped to Unit, so a success carries no
     * data.
     */
    public final void switchCoupon(int param) {
        AccountRepository accountRepository = this.userDataSource;
        // userDataSource is checked non-null in the constructor and is final, so this check does
        // not throw.
        Objects.requireNonNull(accountRepository);
        HashMap<String, Integer> map = new HashMap<>();
        map.put("param", param);
        Observable switched = accountRepository.userService.switchCoupon(map).map(ResultToUnitMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(switched, "userService.switchCoupon(mapOf).map {}");
        Observable source = BigDecimalUtils.applySchedulers(switched, this.appSchedulers);
        MutableLiveData<Resource<Unit>> liveData = this.switchCouponResult;
        PendingResult pending = new PendingResult<>(null);
        ViewUtils.updateValue(liveData, pending);
        Disposable disposable = source.subscribe(new SwitchCouponValueForwarder<>(liveData), new SwitchCouponErrorForwarder<>(liveData), Functions.EMPTY_ACTION);
        pending.onCancel = new SwitchCouponCancelAction(disposable, liveData);
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        addDisposable(disposable);
    }
}
