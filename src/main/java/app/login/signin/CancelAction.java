/*
 * Cancellation callback for a pending request: it stops the request's Rx subscription and then
 * reports the cancellation to the screen's LiveData. It holds both objects and does nothing until
 * invoke is called.
 */
package app.login.signin;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import app.ui.resource.ErrorResource;

import io.bithumb.android.common.R;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelAction extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public Unit invoke() {
        // The subscription is only disposed if it is still live, so a request that has already
        // finished or been cancelled is left alone.
        if (!this.disposable.isDisposed()) {
            this.disposable.dispose();
        }

        // Observers receive an ErrorResource carrying a CancellationException whose message is the
        // localized cancelled string.
        app.util.ViewUtils.setValue(this.mutableLiveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }

    public CancelAction(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable;
        this.mutableLiveData = mutableLiveData;
    }

    public final Disposable disposable;
    public final MutableLiveData mutableLiveData;
}
