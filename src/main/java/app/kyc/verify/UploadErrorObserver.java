/*
 * Error consumer with the same behaviour as KycSaveErrorObserver: it logs the throwable, tagged
 * with the live data's class name, and posts it as an ErrorResource to the live data it was given.
 */
package app.kyc.verify;

import androidx.lifecycle.MutableLiveData;

import app.log.Logger;
import app.util.ViewUtils;
import app.ui.resource.ErrorResource;

import io.reactivex.rxjava3.functions.Consumer;

public final class UploadErrorObserver<T> implements Consumer {
    public final MutableLiveData liveData;

    public UploadErrorObserver(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void accept(Object o) {
        // The cast holds because RxJava passes only Throwables to an onError consumer.
        Throwable th = (Throwable) o;
        Logger.error(th, this.liveData.getClass().getName());
        ViewUtils.postResource(this.liveData, new ErrorResource<>(th));
    }
}
