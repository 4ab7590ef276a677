/*
 * A no-argument callback that stops a running subscription and marks the given live data as
 * cancelled. It does this by writing an error resource that holds a CancellationException with the
 * app's localized cancelled message.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Disposes the running subscription and posts a cancellation error to the live data.
public final class CancelOnDisposeTask extends Lambda<Unit> implements Function0<Unit> {
    public final io.reactivex.rxjava3.disposables.Disposable $disposable;
    public final MutableLiveData $mutableLiveData;

    @Override
    public Unit invoke() {
        io.reactivex.rxjava3.disposables.Disposable disposable = this.$disposable;
        // The check skips a second dispose on a repeat call, but the cancellation error is still
        // posted on every call.
        if (!disposable.isDisposed()) {
            this.$disposable.dispose();
        }

        app.util.ViewUtils.updateValue(this.$mutableLiveData, new app.ui.resource.ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }

    /**
     * super(0) gives the lambda arity zero, matching Function0.
     */
    public CancelOnDisposeTask(io.reactivex.rxjava3.disposables.Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }
}
