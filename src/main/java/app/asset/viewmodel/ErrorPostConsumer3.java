package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * [Consumer], when the observable on error, post new error value to `liveData`.
 */
public final class ErrorPostConsumer3<T> implements d.c.a.e.e {
	public final MutableLiveData liveData;
	@Override
	public void a(Object value) {
		Throwable it = (Throwable) value;
		s0.p.a.e.c(it, liveData.getClass().getName());
		MutableLiveData mutableLiveData = liveData;
		w0.x.c.i.c(it, "it");
		p0.w.v.e1(mutableLiveData, new s0.h.c.d.a<>(it));
	}

	public ErrorPostConsumer3(MutableLiveData mutableLiveData) {
		this.liveData = mutableLiveData;
	}
}
