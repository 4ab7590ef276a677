/*
 * Cancel callback that loadTransferTypes stores as the PendingResult's onCancel. It disposes the
 * transfer-type request if it is still active, then posts to the transferTypes LiveData an
 * ErrorResource holding a CancellationException with the localized cancelled message.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import app.base.BaseApplication;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TransferTypesCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable disposable;
    public final MutableLiveData liveData;

    @Override
    public Unit invoke() {
        Disposable disposable2 = this.disposable;
        Intrinsics.checkNotNullExpressionValue(disposable2, "disposable");
        // Disposing first stops the request's consumers, so a late result cannot replace the
        // cancellation error. An already disposed request is not disposed a second time.
        if (!disposable2.isDisposed()) {
            this.disposable.dispose();
        }
        MutableLiveData liveData2 = this.liveData;
        app.util.ViewUtils.updateValue(liveData2, new app.ui.resource.ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }

    public TransferTypesCancelAction(Disposable disposable2, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable2;
        this.liveData = mutableLiveData;
    }
}
