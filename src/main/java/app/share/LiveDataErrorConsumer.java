/*
 * Error handler for a stream. It passes the throwable and the LiveData's class name to s0.p.a.e.c,
 * then wraps the error in an ErrorResource for v.e1.
 */
package app.share;

import androidx.lifecycle.MutableLiveData;

import p0.w.v;

import s0.h.c.d.ErrorResource;

import w0.x.c.Intrinsics;

public final class LiveDataErrorConsumer<T> implements d.c.a.e.e {
	public final MutableLiveData liveData;

	public LiveDataErrorConsumer(MutableLiveData liveData) {
		this.liveData = liveData;
	}

	@Override
	public void a(Object obj) {
		// The received object must be a Throwable; any other type throws ClassCastException.
		Throwable error = (Throwable) obj;
		s0.p.a.e.c(error, this.liveData.getClass().getName());
		MutableLiveData liveData = this.liveData;
		Intrinsics.checkNotNullExpressionValue(error, "it");
		v.e1(liveData, new ErrorResource(error));
	}
}
