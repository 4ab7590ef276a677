package app.trading.view;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.reactivex.rxjava3.disposables.Disposable;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Cancels an order request: disposes the subscription and posts a cancellation failure to the
 * LiveData.
 */
public final class OrderCancelAction
        extends Lambda
        implements Function0<Unit> {
    public final Disposable disposable;
    public final MutableLiveData liveData;

    public OrderCancelAction(Disposable disposable, MutableLiveData liveData) {
        super(0);
        this.disposable = disposable;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke() {
        Disposable disposable = this.disposable;
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        // Disposing happens only once; the failure below is posted even when already disposed.
        if (!disposable.m()) {
            this.disposable.dispose();
        }

        app.util.ViewUtils.updateValue(this.liveData, new app.ui.resource.ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
