/*
 * A no-argument Kotlin function object that holds a Disposable and a MutableLiveData and acts on
 * that pair when invoked. Its invoke calls a() on the disposable only when m() returns false. It
 * then hands the live data to v.e1, together with an ErrorResource wrapping a
 * CancellationException whose message is the localized cancelled string, and returns Unit.
 */
package app.merchant.certification;

import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import app.base.BaseApplication;

import d.c.a.c.Disposable;

import p0.w.v;

import s0.h.c.d.ErrorResource;

import w0.Metadata;
import w0.Unit;
import w0.x.b.Function0;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BondCancelAction extends Lambda implements Function0<Unit> {
    public final Disposable disposable;
    public final MutableLiveData liveData;

    public BondCancelAction(Disposable disposable2, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable2;
        this.liveData = mutableLiveData;
    }

    @Override
    public Unit invoke() {
        Disposable disposable2 = this.disposable;
        Intrinsics.c(disposable2, "disposable");
        if (!disposable2.m()) {
            this.disposable.a();
        }
        v.e1(this.liveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.a;
    }
}
