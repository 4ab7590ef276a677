/*
 * Consumer for the error channel of an RxJava stream. Each Throwable it receives is logged under
 * the class name of the held MutableLiveData and then delivered to that live data as an
 * ErrorResource.
 */
package app.c2c.order;

import androidx.lifecycle.MutableLiveData;

import app.ext.ViewUtils;
import app.log.Logger;
import app.resource.ErrorResource;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorToLiveDataAlt<T> implements Consumer {
    public final MutableLiveData $liveData;

    public ErrorToLiveDataAlt(MutableLiveData mutableLiveData) {
        this.$liveData = mutableLiveData;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object o) {
        // A non-null argument that is not a Throwable makes this cast throw ClassCastException.
        Throwable error = (Throwable) o;
        Logger.error(error, this.$liveData.getClass().getName());
        MutableLiveData mutableLiveData = this.$liveData;
        Intrinsics.c(error, "it");
        ViewUtils.updateValue(mutableLiveData, new ErrorResource(error));
    }
}
