/*
 * Error consumer for an Rx subscription. It logs the throwable, tagged with the class name of the
 * live data, then publishes it wrapped in an ErrorResource.
 */
package app.trading.view;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class OrderErrorObserver<T> implements Consumer {
    public final MutableLiveData liveData;

    public OrderErrorObserver(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // The null check comes after logging; a null error is rejected there and nothing is
        // published.
        app.log.Logger.e(throwable, this.liveData.getClass().getName());
        MutableLiveData liveData = this.liveData;
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        app.util.ViewUtils.updateValue(liveData, new app.ui.resource.ErrorResource<>(throwable));
    }
}
