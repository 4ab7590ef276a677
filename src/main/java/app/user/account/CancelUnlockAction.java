/*
 * Cancels one in-flight request. It disposes the given subscription unless already disposed, then
 * sets a cancellation error on the LiveData that the request was filling.
 */
package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;
import app.ui.resource.ErrorResource;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.ViewUtils;
import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

public final class CancelUnlockAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Subscription to stop; dispose runs only while isDisposed is false.
     */
    public final Disposable $disposable;
    public final MutableLiveData $mutableLiveData;

    public CancelUnlockAction(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }

    @Override
    public Unit invoke() {
        Disposable disposable = this.$disposable;
        if (true ^ disposable.isDisposed()) {
            this.$disposable.dispose();
        }
        // Sent regardless of the dispose check: an ErrorResource around a CancellationException
        // built from R.string.cancelled.
        ViewUtils.setResult(this.$mutableLiveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
