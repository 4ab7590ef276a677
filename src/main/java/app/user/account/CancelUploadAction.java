package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

/**
 * Cancel action for a pending request: disposes it and reports a cancellation error.
 */
public final class CancelUploadAction extends w0.x.c.j implements w0.x.b.a<w0.r> {
    public final d.c.a.c.b disposable;
    public final MutableLiveData mutableLiveData;

    @Override
    public w0.r invoke() {
        d.c.a.c.b disposable = this.disposable;
        w0.x.c.i.c(disposable, "disposable");
        // Skips disposal when already disposed, though the cancellation is still posted.
        if (!disposable.m()) {
            this.disposable.a();
        }
        CancellationException error = new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled));
        p0.w.v.e1(this.mutableLiveData, new s0.h.c.d.a<>(error));
        return w0.r.a;
    }

    public CancelUploadAction(d.c.a.c.b disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable;
        this.mutableLiveData = mutableLiveData;
    }
}
