package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

/**
 * Cancel callback that stops the running request and then posts a cancellation carrying the
 * localized "cancelled" text to the bound live data.
 */
public final class CancelOnLeaveAction extends w0.x.c.j implements w0.x.b.a<w0.r> {
    public final d.c.a.c.b disposable;
    public final MutableLiveData liveData;

    public CancelOnLeaveAction(d.c.a.c.b disposable2, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable2;
        this.liveData = mutableLiveData;
    }

    @Override
    public w0.r invoke() {
        d.c.a.c.b disposable2 = this.disposable;
        w0.x.c.i.c(disposable2, "disposable");
        // Disposes only while the request is still active, so calling this after the request
        // finished has no effect on it.
        if (!disposable2.m()) {
            this.disposable.a();
        }
        // Posted even when the request had already finished, so observers always see the
        // cancellation.
        p0.w.v.e1(this.liveData, new s0.h.c.d.a<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return w0.r.a;
    }
}
