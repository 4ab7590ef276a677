/*
 * View model behind the merchant certification screen; it exposes request states as Resource
 * values in live data. fetchBondInfo subscribes to the repository's bond info call with separate
 * success and error consumers and attaches a cancel action afterwards. fetchMerchantInfo hands the
 * whole lifecycle to a MerchantInfoSubscriber. Both routes register their subscription through
 * addDisposable.
 */
package app.merchant.certification;

import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.C2CRepository;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.MerchantBondInfo;
import io.bithumb.android.model.remote.MerchantInfo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import app.ui.rx.ViewModelDisposables;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.util.BigDecimalUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MerchantViewModel extends ViewModelDisposables {
    public final C2CRepository dataSource;
    public final MutableLiveData<Resource<MerchantBondInfo>> bondInfoLiveData;
    public final SchedulerPair schedulers;
    /**
     * Written by MerchantInfoSubscriber and by its MerchantInfoCancelAction.
     */
    public final MutableLiveData<Resource<MerchantInfo>> merchantInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<Unit>> submitLiveData;

    public MerchantViewModel(C2CRepository c2CRepository, SchedulerPair schedulerPair) {
        // A null repository or scheduler pair fails the Kotlin null check, which throws a
        // NullPointerException naming the parameter.
        if (c2CRepository == null) {
            Intrinsics.checkNotNullParameter(c2CRepository, "c2CDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.dataSource = c2CRepository;
            this.schedulers = schedulerPair;
            this.bondInfoLiveData = new MutableLiveData<>();
            this.submitLiveData = new MutableLiveData<>();
        } else {
            Intrinsics.checkNotNullParameter(schedulerPair, "appSchedulers");
            throw null;
        }
    }

    public final void fetchBondInfo() {
        C2CRepository c2CRepository = this.dataSource;
        // The service call's result is mapped to its data by mapToData and then given the view
        // model's schedulers.
        Observable<MerchantBondInfo> observable = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(c2CRepository.c2cService.getMerchantBondInfo()), this.schedulers);
        MutableLiveData<Resource<MerchantBondInfo>> mutableLiveData = this.bondInfoLiveData;
        // The pending holder is created before subscribing, but its cancel action can only be set
        // afterwards, because that action needs the disposable that subscribe returns.
        PendingResult pending = app.util.FormatUtils.attachEmptyHolder(null, 1, mutableLiveData);
        // Values become Success resources, errors are logged and become ErrorResource, and
        // completion does nothing.
        Disposable disposable = observable.subscribe(new MerchantInfoLiveDataObserver<>(mutableLiveData), new MerchantInfoErrorObserver<>(mutableLiveData), Functions.EMPTY_ACTION);
        // Cancelling the pending request disposes the subscription and reports a cancellation error.
        pending.cancelAction = new BondInfoCancelAction(disposable, mutableLiveData);
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        addDisposable(disposable);
    }

    public final void fetchMerchantInfo() {
        BigDecimalUtils.applySchedulers(this.dataSource.c2cService.getMerchantInfo(), this.schedulers).subscribe(new MerchantInfoSubscriber(this));
    }
}
