/*
 * RxJava 3 error consumer that CoinOrderLoader passes to subscribe. It logs the Throwable with the
 * stored LiveData's runtime class name as tag, then passes ViewUtils.updateValue that LiveData and
 * an ErrorResource wrapping the Throwable.
 */
package app.c2c.order;

import androidx.lifecycle.MutableLiveData;

import app.util.ViewUtils;
import app.ui.resource.ErrorResource;
import app.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwarder5<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final MutableLiveData liveData;

    public ErrorForwarder5(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Logger.error(th, this.liveData.getClass().getName());
        Intrinsics.checkNotNullExpressionValue(th, "it");
        ViewUtils.updateValue(this.liveData, new ErrorResource(th));
    }
}
