/*
 * Cancels a pending request. When invoked, it disposes the captured RxJava subscription if that
 * subscription is still live. It then posts an error resource into the captured LiveData, wrapping
 * a CancellationException with the localized cancelled text, so observers handle the cancel
 * through their error path.
 */
package app.trade.lever;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelRequestAction
extends Lambda<Unit>
implements Function0<Unit> {
    public final io.reactivex.rxjava3.disposables.Disposable $disposable;
    public final MutableLiveData $mutableLiveData;

    public CancelRequestAction(io.reactivex.rxjava3.disposables.Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }

    @Override
    public final Unit invoke() {
        // A null disposable fails here with Kotlin's null-check exception, before anything is
        // disposed or posted.
        Intrinsics.checkNotNullExpressionValue(this.$disposable, "disposable");
        // The isDisposed guard makes repeat invocations harmless for the subscription, but the
        // error value is posted on every call.
        if (!this.$disposable.isDisposed()) {
            this.$disposable.dispose();
        }
        app.util.ViewUtils.updateValue(this.$mutableLiveData, new app.ui.resource.ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(io.bithumb.android.common.R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
