/*
 * Kotlin Function0 cancel callback for a running request: it stops the Rx subscription, then
 * reports the cancellation to the LiveData the request reports to, as an ErrorResource holding a
 * CancellationException with the localized cancelled text.
 */
package app.user.account;

import app.ui.resource.ErrorResource;
import app.util.ViewUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

public final class CancelUploadAction extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable disposable;
    public final MutableLiveData mutableLiveData;

    @Override
    public Unit invoke() {
        Disposable disposable = this.disposable;
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        // Dispose runs only while the subscription is active, but the cancellation error is posted
        // either way, so it replaces a result that has already arrived.
        if (!disposable.isDisposed()) {
            this.disposable.dispose();
        }
        CancellationException error = new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled));
        ViewUtils.updateValue(this.mutableLiveData, new ErrorResource<>(error));
        return Unit.INSTANCE;
    }

    public CancelUploadAction(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable;
        this.mutableLiveData = mutableLiveData;
    }
}
