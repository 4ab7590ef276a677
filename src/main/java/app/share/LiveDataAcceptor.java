/*
 * Forwards each value it receives to s0.b.a.a.a.i0 together with the held MutableLiveData.
 */
package app.share;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataAcceptor<T> implements d.c.a.e.e<T> {
	public final MutableLiveData liveData;

	public LiveDataAcceptor(MutableLiveData liveData) {
		this.liveData = liveData;
	}

	@Override
	public final void a(T t) {
		s0.b.a.a.a.i0(t, this.liveData);
	}
}
