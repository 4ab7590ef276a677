package app.trade.lever.order;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import d.c.a.c.Disposable;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import p0.w.v;

import w0.Metadata;
import w0.Unit;
import w0.x.b.Function0;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CancelAction extends Lambda implements Function0<Unit> {
    public final Disposable $disposable;
    public final MutableLiveData $mutableLiveData;

    public CancelAction(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }

    @Override // w0.x.b.Function0
    public Unit invoke() {
        Disposable disposable = this.$disposable;
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        if (!disposable.isDisposed()) {
            this.$disposable.dispose();
        }
        MutableLiveData mutableLiveData = this.$mutableLiveData;
        String string = BaseApplication.getInstance().getString(R.string.cancelled);
        v.e1(mutableLiveData, new s0.h.c.d.a<>(new CancellationException(string)));
        return Unit.INSTANCE;
    }
}
