/*
 * Success consumer for the KYC save request: it publishes the result on kycResult, then asks
 * securityTask to reload with load(true).
 */
package app.kyc.verify;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class KycSaveSuccessObserver<T> implements Consumer<T> {
    public final MutableLiveData liveData;
    public final KycViewModel kycViewModel;

    public KycSaveSuccessObserver(MutableLiveData liveData, KycViewModel kycViewModel) {
        this.liveData = liveData;
        this.kycViewModel = kycViewModel;
    }

    @Override
    public final void accept(T t) {
        FormatUtils.postSuccess(t, this.liveData);
        // The reload runs after the success post, so observers of kycResult see the success before
        // the reload starts.
        this.kycViewModel.securityTask.load(true);
    }
}
