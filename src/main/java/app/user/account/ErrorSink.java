/*
 * RxJava error consumer that logs a Throwable and publishes it as an ErrorResource into the
 * LiveData it was built with.
 */
package app.user.account;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.log.Logger;
import app.ui.resource.ErrorResource;
import app.util.ViewUtils;
public final class ErrorSink<T> implements Consumer {
    public final MutableLiveData liveData;

    public ErrorSink(MutableLiveData receiver) {
        this.liveData = receiver;
    }

    @Override
    public void accept(Object val) {
        Throwable it = (Throwable)val;
        // The log tag is the runtime class name of the LiveData object, not of the view model that
        // owns it.
        Logger.error(it, this.liveData.getClass().getName());

        MutableLiveData receiver = this.liveData;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ViewUtils.updateValue(receiver, new ErrorResource(it));
    }
}
