/*
 * A no-argument function that cancels one request: it disposes the given Disposable unless it is
 * already disposed, then publishes into the given live data an ErrorResource wrapping a
 * CancellationException with the app's cancelled string, so observers see the cancellation as an
 * error state.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.reactivex.rxjava3.disposables.Disposable;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class DisposeOnCancel extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable disposable;
    public final MutableLiveData mutableLiveData;

    public DisposeOnCancel(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable;
        this.mutableLiveData = mutableLiveData;
    }

    @Override
    public Unit invoke() {
        Disposable disposable = this.disposable;
        // A null disposable fails here with an exception naming it, before any state is published.
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        if (!disposable.isDisposed()) {
            this.disposable.dispose();
        }
        // The error is published even when the disposable was already disposed, so invoking twice
        // publishes twice.
        app.util.ViewUtils.updateValue(this.mutableLiveData, new app.ui.resource.ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
