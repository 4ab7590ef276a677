/*
 * Holds a request's Disposable and the live data that observes it. When invoked, it does the same
 * as KycSaveCancelAction for whatever pair it was given.
 */
package app.kyc.verify;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;
import app.util.ViewUtils;
import app.ui.resource.ErrorResource;

import io.bithumb.android.common.R;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Stops the running request and reports the cancellation as an error.
public final class UploadCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable disposable;
    public final MutableLiveData liveData;

    public UploadCancelAction(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable;
        this.liveData = mutableLiveData;
    }

    @Override
    public Unit invoke() {
        Disposable disposable = this.disposable;
        // The isDisposed check only skips a repeated dispose. The cancellation error is posted
        // whether or not the request was still running.
        if (!disposable.isDisposed()) {
            this.disposable.dispose();
        }
        MutableLiveData mutableLiveData = this.liveData;
        // The text is the app's localized cancelled string inside a CancellationException, so
        // observers can tell a cancel from a failure by its type.
        Throwable cancellationException = new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled));
        ViewUtils.postResource(mutableLiveData, new ErrorResource<>(cancellationException));
        return Unit.INSTANCE;
    }
}
