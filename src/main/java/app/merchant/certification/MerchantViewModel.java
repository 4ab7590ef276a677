package app.merchant.certification;

import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.C2CRepository;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.MerchantBondInfo;
import io.bithumb.android.model.remote.MerchantInfo;

import d.c.a.b.Observable;
import d.c.a.c.Disposable;
import d.c.a.f.b.Functions;

import app.ui.rx.ViewModelDisposables;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import s0.i.a.c.k.a0;

import w0.Unit;
import w0.x.c.Intrinsics;

/**
 * Exposes bond info, merchant info and submit state as LiveData of Resource, with subscriptions
 * tied to the view model's disposables.
 */
public final class MerchantViewModel extends ViewModelDisposables {
    public final C2CRepository dataSource;
    public final MutableLiveData<Resource<MerchantBondInfo>> bondInfoLiveData;
    public final SchedulerPair schedulers;
    public final MutableLiveData<Resource<MerchantInfo>> merchantInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<Unit>> submitLiveData;

    public MerchantViewModel(C2CRepository c2CRepository, SchedulerPair schedulerPair) {
        // Both dependencies are required; a null one fails construction.
        if (c2CRepository == null) {
            Intrinsics.i("c2CDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.dataSource = c2CRepository;
            this.schedulers = schedulerPair;
            this.bondInfoLiveData = new MutableLiveData<>();
            this.submitLiveData = new MutableLiveData<>();
        } else {
            Intrinsics.i("appSchedulers");
            throw null;
        }
    }

    public final void fetchBondInfo() {
        C2CRepository c2CRepository = this.dataSource;
        Observable<MerchantBondInfo> observable = a0.s(ApiResultKt.mapToData(c2CRepository.c2cService.getMerchantBondInfo()), this.schedulers);
        MutableLiveData<Resource<MerchantBondInfo>> mutableLiveData = this.bondInfoLiveData;
        // Posts a pending state before subscribing, so observers see loading before any result can
        // arrive.
        PendingResult pending = s0.b.a.a.a.p0(null, 1, mutableLiveData);
        Disposable disposable = observable.t(new MerchantInfoLiveDataObserver<>(mutableLiveData), new MerchantInfoErrorObserver<>(mutableLiveData), Functions.c);
        // Cancelling the pending request disposes the subscription and reports a cancellation error.
        pending.b = new BondInfoCancelAction(disposable, mutableLiveData);
        Intrinsics.c(disposable, "disposable");
        // Registered so the request is disposed together with the view model.
        addDisposable(disposable);
    }

    public final void fetchMerchantInfo() {
        // The subscriber posts pending, success and error states itself and registers its own
        // disposable.
        a0.s(this.dataSource.c2cService.getMerchantInfo(), this.schedulers).c(new MerchantInfoSubscriber(this));
    }
}
