/*
 * Cancel action for an RxJava request: ends the subscription if it is still live, then sets the
 * LiveData to an ErrorResource wrapping a CancellationException with the localized cancelled
 * message.
 */
package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;
import io.bithumb.android.common.R;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.resource.ErrorResource;
import app.util.ViewUtils;
import java.util.concurrent.CancellationException;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class RequestCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable disposable;
    public final MutableLiveData liveData;

    public RequestCancelAction(Disposable disposable, MutableLiveData liveData) {
        super(0);
        this.disposable = disposable;
        this.liveData = liveData;
    }

    @Override
    public Unit invoke() {
        Disposable disposable = this.disposable;
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        // Checking isDisposed first leaves an already-finished or already-cancelled subscription
        // untouched.
        if (!disposable.isDisposed()) {
            this.disposable.dispose();
        }
        // A CancellationException rather than the request's own error marks the state as
        // user-cancelled; observers see it through the same error path as failures.
        ViewUtils.updateValue(this.liveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
