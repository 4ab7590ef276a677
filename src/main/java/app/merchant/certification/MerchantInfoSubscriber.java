/*
 * RxJava observer for the merchant info request started by MerchantViewModel.fetchMerchantInfo; it
 * drives the view model's merchantInfoLiveData through pending, success and error states.
 * onSubscribe comes first and publishes a pending state that can cancel the request. Each onNext
 * publishes the result's info as a success and saves it, and onError publishes the failure.
 * Completion changes nothing.
 */
package app.merchant.certification;

import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.MerchantInfo;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import app.util.ViewUtils;

import app.ui.resource.ErrorResource;
import app.ui.resource.PendingResult;
import app.ui.resource.Success;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantInfoSubscriber implements Observer<ApiResult<MerchantInfo>> {
    public final MerchantViewModel viewModel;

    public MerchantInfoSubscriber(MerchantViewModel merchantViewModel) {
        this.viewModel = merchantViewModel;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
        // A null throwable fails the Kotlin null check, which throws before the throw null is
        // reached.
        if (throwable != null) {
            ViewUtils.updateValue(this.viewModel.merchantInfoLiveData, new ErrorResource<>(throwable));
        } else {
            Intrinsics.checkNotNullParameter(throwable, "it");
            throw null;
        }
    }

    @Override
    public void onNext(ApiResult<MerchantInfo> result) {
        if (result != null) {
            // The published success may carry a null info, because it is sent before the null and
            // userId checks below, and those checks guard only the saving.
            ViewUtils.updateValue(this.viewModel.merchantInfoLiveData, new Success<>(result.getInfo()));
            MerchantPrefsHolder merchantPrefsHolder = MerchantPrefsHolder.INSTANCE;
            MerchantInfo info = result.getInfo();
            // The record is kept under its user's id, which MerchantCertCheck reads it by.
            if (info != null && info.getUserId() != null) {
                MerchantPrefsHolder.saveMerchantInfo(info);
            }
        } else {
            Intrinsics.checkNotNullParameter(result, "it");
            throw null;
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (disposable != null) {
            PendingResult pending = new PendingResult<>(new MerchantInfoCancelAction(this, disposable));
            ViewUtils.updateValue(this.viewModel.merchantInfoLiveData, pending);
            // The disposable is registered through the view model's addDisposable, alongside the
            // pending state that can cancel it.
            this.viewModel.addDisposable(disposable);
            return;
        }
        Intrinsics.checkNotNullParameter(disposable, "it");
        throw null;
    }
}
