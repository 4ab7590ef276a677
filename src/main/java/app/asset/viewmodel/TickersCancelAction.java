package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import app.base.BaseApplication;
import d.c.a.c.Disposable;
import w0.Metadata;
import w0.Unit;
import w0.x.b.Function0;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TickersCancelAction extends Lambda implements Function0<Unit> {
    public final Disposable disposable;
    public final MutableLiveData liveData;

    @Override
    public Unit invoke() {
        Disposable disposable2 = this.disposable;
        Intrinsics.c(disposable2, "disposable");
        if (!disposable2.isDisposed()) {
            this.disposable.dispose();
        }
        MutableLiveData liveData2 = this.liveData;
        p0.w.v.e1(liveData2, new s0.h.c.d.a<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }

    public TickersCancelAction(Disposable disposable2, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable2;
        this.liveData = mutableLiveData;
    }
}
