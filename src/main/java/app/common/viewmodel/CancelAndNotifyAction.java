package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

public final class CancelAndNotifyAction extends w0.x.c.j implements w0.x.b.a<w0.r> {
    public final d.c.a.c.b disposable;
    public final MutableLiveData liveData;

    public CancelAndNotifyAction(d.c.a.c.b disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable;
        this.liveData = mutableLiveData;
    }

    @Override
    public w0.r invoke() {
        // The liveness check keeps disposal from running a second time on an already finished
        // subscription.
        if (!this.disposable.m()) {
            this.disposable.a();
        }
        // The message comes from the application's string resources, so the application instance
        // must exist when this runs.
        p0.w.v.e1(this.liveData, new s0.h.c.d.a<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return w0.r.a;
    }
}
