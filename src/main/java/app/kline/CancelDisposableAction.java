/*
 * Runs as a no-argument callback that acts on a Disposable and a MutableLiveData, both captured at
 * construction.
 */
package app.kline;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import d.c.a.c.Disposable;

import io.bithumb.android.common.R;

import w0.Unit;
import w0.x.b.Function0;
import w0.x.c.Lambda;

import java.util.concurrent.CancellationException;

public final class CancelDisposableAction extends Lambda implements Function0<Unit> {
    public final Disposable $disposable;
    public final MutableLiveData $mutableLiveData;

    public CancelDisposableAction(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }

    @Override
    public Unit invoke() {
        Disposable disposable = this.$disposable;
        // a() is called only when m() returns false, but the live data is passed on in either
        // case.
        if (!disposable.m()) {
            this.$disposable.a();
        }
        // The CancellationException message comes from the application-wide string resource, so no
        // view or activity context is needed to build it.
        p0.w.v.e1(this.$mutableLiveData, new s0.h.c.d.a<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.a;
    }
}
