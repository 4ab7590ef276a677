package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataErrorConsumer<T> implements d.c.a.e.e {
    public final MutableLiveData liveData;

    public LiveDataErrorConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    /**
     * Undo action for a pending result: disposes the subscription if still live, then posts a
     * cancellation error.
     */
    @Override
    public void a(Object obj) {
        Throwable t = (Throwable) obj;
        s0.p.a.e.c(t, liveData.getClass().getName());
        p0.w.v.e1(liveData, new s0.h.c.d.a<>(t));
    }
}
