/*
 * Cancels an in-flight request for the observers of a live data. invoke disposes the held
 * subscription if it is still active, then pushes an ErrorResource into the held live data. That
 * resource wraps a CancellationException carrying the localized "cancelled" text.
 */
package app.user.account;

import app.util.ViewUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;
import app.ui.resource.ErrorResource;
import io.bithumb.android.common.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CancellationException;

/**
 * Disposes the request if it is still running and sends a cancellation error to the liveData.
 */
public final class CancelRequestHandler extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable $disposable;
    public final MutableLiveData $mutableLiveData;

    @Override
    public Unit invoke() {
        if (!this.$disposable.isDisposed()) {
            this.$disposable.dispose();
        }
        // The cancellation error is posted even when the subscription had already finished, so
        // each call leaves observers on the cancelled error state.
        ViewUtils.updateValue(this.$mutableLiveData, new ErrorResource<Object>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));

        return Unit.INSTANCE;
    }

    public CancelRequestHandler(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }
}
