/*
 * A no-argument Kotlin lambda that cancels work. It may release the held object, then writes a
 * cancellation error to the held LiveData. The message text comes from the application's localized
 * "cancelled" string.
 */
package app.share;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.bithumb.android.common.R$string;

import java.util.concurrent.CancellationException;

import p0.w.v;

import s0.h.c.d.ErrorResource;

import w0.Metadata;
import w0.Unit;
import w0.x.b.Function0;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = { 1, 4, 0 })
public final class DisposeAndCancel extends Lambda
implements Function0<Unit> {

	public final d.c.a.c.b disposable;

	public final MutableLiveData liveData;

	public DisposeAndCancel(d.c.a.c.b disposable, MutableLiveData liveData) {
		super(0);
		this.disposable = disposable;
		this.liveData = liveData;
	}

	@Override
	public Unit invoke() {
		d.c.a.c.b disposable = this.disposable;
		Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
		// a() is called only when m() returns false.
		if (!disposable.m()) {
			this.disposable.a();
		}

		MutableLiveData liveData = this.liveData;
		// The error is written even if the work had already finished, so after invoke the LiveData
		// always ends with this cancellation error.
		v.e1(liveData, new ErrorResource((Throwable) (new CancellationException(BaseApplication.getInstance()
				.getString(R$string.cancelled)))));
		return Unit.INSTANCE;
	}
}
