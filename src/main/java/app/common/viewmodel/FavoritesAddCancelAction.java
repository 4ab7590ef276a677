package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

/**
 * Disposes the add subscription if it is still live, then posts a cancellation error, ending the
 * pending state.
 */
public final class FavoritesAddCancelAction extends w0.x.c.j implements w0.x.b.a<w0.r> {
    public final d.c.a.c.b disposable;
    public final MutableLiveData liveData;

    public FavoritesAddCancelAction(d.c.a.c.b disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable;
        this.liveData = mutableLiveData;
    }

    @Override
    public w0.r invoke() {
        if (!this.disposable.m()) {
            this.disposable.a();
        }
        p0.w.v.e1(this.liveData, new s0.h.c.d.a<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return w0.r.a;
    }
}
