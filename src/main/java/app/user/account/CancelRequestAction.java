/*
 * Cancels an RxJava subscription and reports the cancellation. Invoking it disposes the captured
 * Disposable if it is still live. It then posts an ErrorResource to the captured MutableLiveData,
 * holding a CancellationException with the localized cancelled text.
 */
package app.user.account;

import app.util.ViewUtils;
import app.ui.resource.ErrorResource;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.bithumb.android.common.R;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CancellationException;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CancelRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable $disposable;
    public final MutableLiveData $mutableLiveData;

    public CancelRequestAction(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }

    @Override
    public Unit invoke() {
        Disposable disposable = this.$disposable;
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        // The Disposable is disposed only when it is not yet disposed. The error below is posted
        // either way, so observers see a cancellation even if the work had already ended.
        if (!disposable.isDisposed()) {
            this.$disposable.dispose();
        }
        ViewUtils.updateValue(this.$mutableLiveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
