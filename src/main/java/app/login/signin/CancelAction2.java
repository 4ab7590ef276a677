/*
 * Stops an RxJava request: it disposes the captured Disposable if it is still live, then sets an
 * ErrorResource holding a CancellationException with the localized cancelled text on the captured
 * live data. It is a no-argument Kotlin function, so the caller decides when it runs.
 */
package app.login.signin;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.bithumb.android.common.R;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Disposes the running request and posts a cancellation error.
public final class CancelAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final MutableLiveData $mutableLiveData;
    public final Disposable $disposable;

    public CancelAction2(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }

    @Override
    public Unit invoke() {
        Disposable disposable = this.$disposable;
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        // The error is set even when the Disposable was already disposed, so each call adds
        // another cancellation value to the live data.
        if (!disposable.isDisposed()) {
            this.$disposable.dispose();
        }
        app.util.ViewUtils.setValue(this.$mutableLiveData, new app.ui.resource.ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
