/*
 * Error callback for an Rx subscription: records the throwable through Logger.error, tagged with
 * the live data's class name, then sets it as an ErrorResource on that live data.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorToLiveDataAlt<T> implements Consumer<Throwable> {
    public final MutableLiveData liveData;

    public ErrorToLiveDataAlt(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void accept(Throwable th) {
        Throwable th2 = th;
        // Logging happens before the null check below, so a null throwable is passed to the logger
        // first.
        app.log.Logger.error(th2, this.liveData.getClass().getName());
        MutableLiveData mutableLiveData = this.liveData;
        Intrinsics.checkNotNullExpressionValue(th2, "it");
        app.util.ViewUtils.updateValue(mutableLiveData, new app.ui.resource.ErrorResource<>(th2));
    }
}
