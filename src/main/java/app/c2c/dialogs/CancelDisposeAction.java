/*
 * Cancel action for a pending request: it disposes the request's subscription and reports the
 * cancellation through the same live data as an error resource.
 */
package app.c2c.dialogs;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.disposables.Disposable;

public final class CancelDisposeAction extends Lambda implements Function0 {
    public final Disposable disposable;
    public final MutableLiveData liveData;

    public CancelDisposeAction(Disposable disposable, MutableLiveData liveData) {
        super(0);
        this.disposable = disposable;
        this.liveData = liveData;
    }

    @Override
    public Object invoke() {
        Disposable ds = this.disposable;
        // Skips dispose when the subscription has already ended or been cancelled.
        if (!ds.isDisposed()) {
            this.disposable.dispose();
        }
        // Observers get an ErrorResource wrapping a CancellationException with the localized
        // cancelled text, so a cancel takes the error path instead of staying pending.
        app.util.ViewUtils.updateValue(this.liveData,
                new app.ui.resource.ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
