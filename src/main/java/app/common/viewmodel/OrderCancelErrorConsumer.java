package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Logs the failure under the LiveData's class name and posts it as an error result.
 */
public final class OrderCancelErrorConsumer<T> implements d.c.a.e.e {

    public final MutableLiveData liveData;

    public OrderCancelErrorConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(Object obj) {
        Throwable t = (Throwable) obj;
        s0.p.a.e.c(t, liveData.getClass().getName());
        p0.w.v.e1(liveData, new s0.h.c.d.a<>(t));
    }
}
