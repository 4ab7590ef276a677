/*
 * Cancels a running request. invoke disposes the held Disposable when it is not yet disposed. It
 * then posts an ErrorResource holding a CancellationException, built from the cancelled string
 * resource, to the held LiveData.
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

public final class ListCancelAction extends Lambda implements Function0<Unit> {
    public final MutableLiveData $mutableLiveData;
    public final Disposable $disposable;

    public ListCancelAction(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }

    @Override
    public final Unit invoke() {
        // The check avoids disposing twice. The cancellation error is posted regardless, so each
        // invoke produces one error value.
        if (!this.$disposable.isDisposed()) {
            this.$disposable.dispose();
        }
        ViewUtils.postValue(this.$mutableLiveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
