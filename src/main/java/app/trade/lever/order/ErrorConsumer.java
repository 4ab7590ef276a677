/*
 * Error handler for the balance request: it logs the throwable, tagged with the class name of the
 * LiveData object, and posts it as an ErrorResource to that LiveData.
 */
package app.trade.lever.order;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer<T> implements Consumer<Throwable> {
    public final MutableLiveData data;

    public ErrorConsumer(MutableLiveData mutableLiveData) {
        this.data = mutableLiveData;
    }

    public final void accept(Throwable error) {
        app.log.Logger.logError(error, data.getClass().getName());
        MutableLiveData mutableLiveData = this.data;
        Intrinsics.checkNotNullExpressionValue(error, "it");
        ViewUtils.updateValue(mutableLiveData, new app.ui.resource.ErrorResource<>(error));
    }
}
