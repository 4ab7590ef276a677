/*
 * Success consumer that posts the result to its live data and then calls load(true) on the
 * UploadViewModel's securityTask, in that order, like KycSaveSuccessObserver.
 */
package app.kyc.verify;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class UploadSuccessObserver<T> implements Consumer<T> {
    public final MutableLiveData liveData;
    public final UploadViewModel uploadViewModel;

    public UploadSuccessObserver(MutableLiveData liveData, UploadViewModel uploadViewModel) {
        this.liveData = liveData;
        this.uploadViewModel = uploadViewModel;
    }

    @Override
    public final void accept(T t) {
        FormatUtils.postSuccess(t, this.liveData);
        this.uploadViewModel.securityTask.load(true);
    }
}
