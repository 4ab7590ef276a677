/*
 * Zero-argument cancel callback that disposes a request, unless it is already disposed. It then
 * replaces the given LiveData's value with an ErrorResource carrying a CancellationException with
 * the localized cancelled message.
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
public final class CancelOnDisposeAction extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable disposable;
    public final MutableLiveData liveData;

    @Override
    public Unit invoke() {
        Disposable disposable2 = this.disposable;
        Intrinsics.checkNotNullExpressionValue(disposable2, "disposable");
        // Disposing before posting stops the request's consumers first, so a late result cannot
        // overwrite the cancellation error.
        if (!disposable2.isDisposed()) {
            this.disposable.dispose();
        }
        MutableLiveData liveData2 = this.liveData;
        app.util.ViewUtils.updateValue(liveData2, new app.ui.resource.ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }

    // Both arguments are stored as given; the Disposable is checked for null only when the action
    // runs.
    public CancelOnDisposeAction(Disposable disposable2, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable2;
        this.liveData = mutableLiveData;
    }
}
