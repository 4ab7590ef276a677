/*
 * Cancel callback for a running request. It disposes the subscription if it is still active, then
 * posts an ErrorResource containing a CancellationException with the localized "cancelled" message
 * to the LiveData, which moves observers out of the pending state.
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

public final class CancelOnLeaveAction extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable disposable;
    public final MutableLiveData liveData;

    public CancelOnLeaveAction(Disposable disposable2, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable2;
        this.liveData = mutableLiveData;
    }

    @Override
    public Unit invoke() {
        Disposable disposable2 = this.disposable;
        Intrinsics.checkNotNullExpressionValue(disposable2, "disposable");
        // Dispose is guarded by isDisposed, yet the error post is not, so calling this after
        // completion still overwrites the LiveData with the cancellation.
        if (!disposable2.isDisposed()) {
            this.disposable.dispose();
        }
        ViewUtils.updateValue(this.liveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
