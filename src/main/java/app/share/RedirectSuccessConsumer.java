package app.share;

import androidx.lifecycle.MutableLiveData;

/**
 * Publishes a successful redirect URL into the live data.
 */
public final class RedirectSuccessConsumer<T> implements d.c.a.e.e<T> {
	public final MutableLiveData liveData;

	public RedirectSuccessConsumer(MutableLiveData liveData) {
		this.liveData = liveData;
	}

	@Override
	public final void a(T t) {
		s0.b.a.a.a.i0(t, this.liveData);
	}
}
