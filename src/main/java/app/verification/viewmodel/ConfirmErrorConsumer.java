/*
 * Handles a failed phone-code request: logs the throwable, tagged with the live data's class name,
 * then sets it on that live data as an ErrorResource, replacing the pending value.
 */
package app.verification.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.ui.resource.ErrorResource;
import app.log.Logger;


import app.util.ViewUtils;
public final class ConfirmErrorConsumer<T> implements Consumer {
    public final MutableLiveData liveData;

    public ConfirmErrorConsumer(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Logger.error(th, this.liveData.getClass().getName());
        MutableLiveData mutableLiveData = this.liveData;
        // A null throwable fails at this check, after the logging call, and no ErrorResource is
        // set.
        Intrinsics.checkNotNullExpressionValue(th, "it");
        ViewUtils.setValue(mutableLiveData, new ErrorResource<>(th));
    }
}
