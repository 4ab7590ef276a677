package app.share;

import androidx.lifecycle.MutableLiveData;

import p0.w.v;

import app.ui.resource.ErrorResource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the failure, tagged with the live data class name, then publishes it as an error resource.
 */
public final class RedirectErrorConsumer<T> implements d.c.a.e.e {
	public final MutableLiveData liveData;

	public RedirectErrorConsumer(MutableLiveData liveData) {
		this.liveData = liveData;
	}

	@Override
	public void a(Object obj) {
		Throwable error = (Throwable) obj;
		s0.p.a.e.c(error, this.liveData.getClass().getName());
		MutableLiveData liveData = this.liveData;
		// A null error throws here rather than being published.
		Intrinsics.checkNotNullExpressionValue(error, "it");
		v.e1(liveData, new ErrorResource(error));
	}
}
