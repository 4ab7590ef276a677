/*
 * Rx error consumer that logs the failure, tagged with the live data's class name, and posts it to
 * that live data as an error result.
 */
package app.trading.view;

import androidx.lifecycle.MutableLiveData;

public final class ErrorObserver<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final MutableLiveData liveData;

    public ErrorObserver(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable)value;
        app.log.Logger.e(error, this.liveData.getClass().getName());
        MutableLiveData target = this.liveData;
        app.ui.resource.ErrorResource errorResource = new app.ui.resource.ErrorResource<>(error);
        app.util.ViewUtils.updateValue(target, errorResource);
    }
}
