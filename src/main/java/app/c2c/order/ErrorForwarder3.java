package app.c2c.order;

import androidx.lifecycle.MutableLiveData;

import platform.livedata.ViewUtils;
import shared.data.model.result.ErrorResource;
import shared.log.core.Logger;
import w0.x.c.Intrinsics;

/**
 * Subscription error handler. It casts the value to Throwable, logs it with the stored LiveData's
 * class name as tag, then sends ViewUtils.updateValue that LiveData together with a new
 * ErrorResource holding the Throwable.
 */
public final class ErrorForwarder3<T> implements d.c.a.e.Consumer {
    public final MutableLiveData liveData;

    public ErrorForwarder3(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Logger.error(th, this.liveData.getClass().getName());
        Intrinsics.c(th, "it");
        ViewUtils.updateValue(this.liveData, new ErrorResource(th));
    }
}
