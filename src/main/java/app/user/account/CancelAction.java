/*
 * Cancels an in-flight request: invoking it disposes the captured subscription if it is still
 * live, then posts an ErrorResource wrapping a CancellationException to the bound LiveData. The
 * exception's message is the localized text of R.string.cancelled. It is shaped to be set as a
 * PendingResult's onCancel hook.
 */
package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;
import app.ui.resource.ErrorResource;
import app.util.ViewUtils;
import io.bithumb.android.common.R;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable disposable;
    public final MutableLiveData mutableLiveData;

    public CancelAction(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable;
        this.mutableLiveData = mutableLiveData;
    }

    @Override
    public Unit invoke() {
        Disposable disposable = this.disposable;
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        // The isDisposed check skips dispose on a repeat call, but the cancellation error is still
        // posted each time.
        if (!disposable.isDisposed()) {
            this.disposable.dispose();
        }
        // The error replaces whatever state the LiveData holds, so observers see a cancel as a
        // failure carrying that message.
        ViewUtils.updateValue(this.mutableLiveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
