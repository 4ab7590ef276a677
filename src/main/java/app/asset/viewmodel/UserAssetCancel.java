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

/**
 * Cancel hook for loadUserAsset; its cancellation error replaces any ApiResult already posted.
 */
public final class UserAssetCancel extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable disposable;
    public final MutableLiveData liveData;

    public UserAssetCancel(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable;
        this.liveData = mutableLiveData;
    }

    // Override the invoke method for the anonymous class
    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // Check if the disposable is not already disposed
        Disposable disposable = this.disposable;
        // Guards against disposing twice; the posted error happens regardless, each time invoke is
        // called.
        if (!disposable.isDisposed()) {
            // Dispose the disposable
            this.disposable.dispose();
        }
        // Post a CancellationException to the live data
        ViewUtils.postValue(this.liveData, new ErrorResource(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        // Return the kotlin.Unit value
        return Unit.INSTANCE;
    }
}
