/*
 * The cancel action that CoinOrderLoader stores in its PendingResult's onCancel. When invoked, it
 * disposes the RxJava 3 subscription if that subscription is not yet disposed. It then passes
 * ViewUtils.updateValue the same LiveData with an ErrorResource wrapping a CancellationException
 * whose message is the application's R.string.cancelled string.
 */
package app.c2c.order;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;
import io.reactivex.rxjava3.disposables.Disposable;
import io.bithumb.android.common.R;
import app.util.ViewUtils;
import app.ui.resource.ErrorResource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CancellationException;

public final class CancelDisposableAction3 extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable $disposable;
    public final MutableLiveData $mutableLiveData;

    @Override
    public Unit invoke() {
        Disposable disposable = this.$disposable;
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        // Guarding with isDisposed keeps a second invocation from disposing again, while the error
        // value is posted on every invocation.
        if (!disposable.isDisposed()) {
            this.$disposable.dispose();
        }
        ViewUtils.updateValue(this.$mutableLiveData, new ErrorResource(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return (Unit) Unit.INSTANCE;
    }

    public CancelDisposableAction3(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }
}
