/*
 * Cancels a running ad-list request. invoke disposes the subscription if it is still live. It then
 * posts, to the same live data, a CancellationException carrying the localized cancelled text,
 * wrapped in an ErrorResource.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;
import app.ui.resource.ErrorResource;
import app.util.ViewUtils;
import io.bithumb.android.common.R;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CancellationException;

public final class AdListCancel extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable disposable;
    public final MutableLiveData liveData;

    public AdListCancel(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable;
        this.liveData = mutableLiveData;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        Disposable disposable2 = this.disposable;
        // The post below happens even when the subscription had already finished, so cancelling
        // after a result still follows it with the cancellation error.
        if (!disposable2.isDisposed()) {
            this.disposable.dispose();
        }
        ViewUtils.postValue(this.liveData, new ErrorResource(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
