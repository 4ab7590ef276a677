/*
 * Cancel callback for BannerListViewModel's banner load: when invoked it stops the Rx subscription
 * if it is still live, then stores an ErrorResource wrapping a CancellationException whose message
 * is the app's localized "cancelled" string.
 */
package app.market.data;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.ErrorResource;

import io.bithumb.android.common.R;
import app.base.BaseApplication;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.ViewUtils;
public final class CancelDisposeAction extends Lambda<Unit> implements Function0<Unit> {

    public final Disposable disposable;
    public final MutableLiveData mutableLiveData;

    /**
     * 取消仍在进行的请求，并将取消错误写入 LiveData
     */
    @Override
    public Unit invoke() {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        // The cancellation error is written whether or not the subscription had already ended.
        ViewUtils.updateValue(mutableLiveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return (Unit) Unit.INSTANCE;
    }

    public CancelDisposeAction(Disposable disposable, MutableLiveData liveData) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.disposable = disposable;
        this.mutableLiveData = liveData;
    }
}
