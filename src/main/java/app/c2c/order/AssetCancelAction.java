/*
 * Cancels a running request. invoke disposes the held Disposable only if it is not already
 * disposed. It then posts an ErrorResource with a CancellationException, carrying the localized
 * cancelled string, to the held LiveData through ViewUtils.postValue.
 */
package app.c2c.order;

import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import app.base.BaseApplication;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lib.resource.ErrorResource;
import support.view.ViewUtils;

public final class AssetCancelAction extends Lambda implements Function0<Unit> {
    public final MutableLiveData $mutableLiveData;
    public final Disposable $disposable;

    public AssetCancelAction(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }

    @Override
    public final Unit invoke() {
        // The cancellation error below is posted even when the subscription had already been
        // disposed.
        if (!this.$disposable.isDisposed()) {
            this.$disposable.dispose();
        }
        ViewUtils.postValue(this.$mutableLiveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
