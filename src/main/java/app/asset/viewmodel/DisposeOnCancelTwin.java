package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import d.c.a.c.Disposable;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import w0.Metadata;
import w0.Unit;
import w0.x.b.Function0;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class DisposeOnCancelTwin extends Lambda implements Function0<Unit> {
    public final Disposable disposable;
    public final MutableLiveData mutableLiveData;

    public DisposeOnCancelTwin(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable;
        this.mutableLiveData = mutableLiveData;
    }

    @Override
    public Unit invoke() {
        Disposable disposable = this.disposable;
        Intrinsics.c(disposable, "disposable");
        // Disposing only when still live keeps a second cancel, or one after completion, from
        // repeating the dispose.
        if (!disposable.isDisposed()) {
            this.disposable.dispose();
        }
        // The error is posted even when the request had already finished, so observers always see
        // the cancellation.
        p0.w.v.e1(this.mutableLiveData, new s0.h.c.d.a<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
