/*
 * Zero-argument Kotlin function that stops an RxJava subscription and tells a LiveData it was
 * cancelled. Calling invoke disposes the held Disposable, posts an ErrorResource wrapping a
 * CancellationException with the app's localized cancelled text, and returns Unit.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

public final class CancelAndNotifyAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final io.reactivex.rxjava3.disposables.Disposable disposable;
    public final MutableLiveData liveData;

    public CancelAndNotifyAction(io.reactivex.rxjava3.disposables.Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable;
        this.liveData = mutableLiveData;
    }

    @Override
    public kotlin.Unit invoke() {
        // A second invoke, or one after the stream has already ended, skips dispose, but the
        // cancelled error is still posted on every call.
        if (!this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        app.util.ViewUtils.updateValue(this.liveData, new app.ui.resource.ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return kotlin.Unit.INSTANCE;
    }
}
