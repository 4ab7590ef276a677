/*
 * RxJava error consumer that logs a Throwable and publishes it to the bound LiveData as an
 * ErrorResource through ViewUtils.updateValue.
 */
package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.log.Logger;
import app.ui.resource.ErrorResource;
import app.util.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwarder3<T> implements Consumer<Throwable> {
    public final MutableLiveData liveData;

    public ErrorForwarder3(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Throwable th) {
        Throwable th2 = th;
        // The log tag is the LiveData's runtime class name, not this consumer's.
        Logger.error(th2, this.liveData.getClass().getName());
        MutableLiveData data = this.liveData;
        // A null Throwable throws here, after logging but before the LiveData is updated.
        Intrinsics.checkNotNullExpressionValue(th2, "it");
        ViewUtils.updateValue(data, new ErrorResource<>(th2));
    }
}
