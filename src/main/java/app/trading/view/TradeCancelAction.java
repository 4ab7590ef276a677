/*
 * Cancels a running trade request: invoke calls a() on the held disposable only when m() is false.
 * It then posts to the live data, through e1, a wrapper around a CancellationException carrying
 * the app's cancelled string, and returns Unit.
 */
package app.trading.view;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import d.c.a.c.Disposable;

import io.bithumb.android.common.R$string;

import java.util.concurrent.CancellationException;

import w0.Unit;
import w0.x.b.Function0;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

public final class TradeCancelAction
        extends Lambda
        implements Function0<Unit> {
    public final Disposable disposable;
    public final MutableLiveData liveData;

    public TradeCancelAction(Disposable disposable, MutableLiveData liveData) {
        super(0);
        this.disposable = disposable;
        this.liveData = liveData;
    }

    @Override
    public final Unit invoke() {
        Disposable disposable = this.disposable;
        Intrinsics.c(disposable, "disposable");
        if (!disposable.m()) {
            this.disposable.a();
        }

        // Posted whether or not a() ran, so observers of the live data always see the
        // cancellation.
        p0.w.v.e1(this.liveData, new s0.h.c.d.a<>(new CancellationException(BaseApplication.getInstance().getString(R$string.cancelled))));
        return Unit.INSTANCE;
    }
}
