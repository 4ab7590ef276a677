/*
 * When invoked, disposes its captured subscription unless that is already done. It then gives
 * ViewUtils.updateValue the captured MutableLiveData and an ErrorResource built from a
 * CancellationException with the localized R.string.cancelled message, so observers of that
 * LiveData receive a cancellation error.
 */
package app.c2c.order;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;
import d.c.a.c.Disposable;
import io.bithumb.android.common.R;
import platform.livedata.ViewUtils;
import shared.data.model.result.ErrorResource;
import w0.Unit;
import w0.x.b.Function0;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

import java.util.concurrent.CancellationException;

public final class CancelDisposableAction4 extends Lambda implements Function0<Unit> {
    public final Disposable $disposable;
    public final MutableLiveData $mutableLiveData;

    @Override
    public Unit invoke() {
        Disposable disposable = this.$disposable;
        Intrinsics.c(disposable, "disposable");
        // A repeat call skips dispose but still posts the cancellation error again.
        if (!disposable.isDisposed()) {
            this.$disposable.dispose();
        }
        ViewUtils.updateValue(this.$mutableLiveData, new ErrorResource(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }

    public CancelDisposableAction4(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }
}
