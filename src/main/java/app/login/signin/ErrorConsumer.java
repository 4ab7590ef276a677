/*
 * RxJava error handler that logs the Throwable and puts it, wrapped in an ErrorResource, into the
 * captured live data.
 */
package app.login.signin;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

// Logs the error and posts it to the live data.
public final class ErrorConsumer<T> implements Consumer {
    public final MutableLiveData liveData;

    public ErrorConsumer(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // The log tag is the live data's runtime class name, for example
        // androidx.lifecycle.MutableLiveData for a plain instance; logging runs before the null
        // check below.
        app.log.Logger.error(th, this.liveData.getClass().getName());
        MutableLiveData mutableLiveData = this.liveData;
        Intrinsics.checkNotNullExpressionValue(th, "it");
        app.util.ViewUtils.setValue(mutableLiveData, new app.ui.resource.ErrorResource<>(th));
    }
}
