/*
 * Error callback that logs the throwable, tagged with the LiveData's class name, then posts it to
 * that LiveData as an ErrorResource.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer<T> implements Consumer {
    public final MutableLiveData liveData;

    public ErrorConsumer(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        app.log.Logger.error(th, this.liveData.getClass().getName());
        MutableLiveData data = this.liveData;
        // A null throwable fails here, after the log call and before anything is posted.
        Intrinsics.checkNotNullExpressionValue(th, "it");
        app.util.ViewUtils.updateValue(data, new app.ui.resource.ErrorResource<>(th));
    }
}
