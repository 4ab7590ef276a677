/*
 * Error callback for an Rx subscription. It logs the throwable, then sets it as an ErrorResource
 * on the LiveData supplied at construction.
 */
package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.ErrorResource;
import app.log.Logger;
import io.reactivex.rxjava3.functions.Consumer;
import app.util.ViewUtils;
public final class ErrorNotifyConsumer<T> implements Consumer<Throwable> {
    public final MutableLiveData liveData;

    public ErrorNotifyConsumer(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void accept(Throwable error) {
        // The log tag comes from the LiveData instance's runtime class, not from this consumer's
        // class.
        Logger.logError(error, this.liveData.getClass().getName());
        MutableLiveData mutableLiveData = this.liveData;
        ViewUtils.setResult(mutableLiveData, new ErrorResource<>(error));
    }
}
