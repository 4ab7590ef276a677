package app.user.account;

import androidx.lifecycle.MutableLiveData;

/**
 * Logs an error and posts it to the LiveData as a failed result.
 */
public final class LiveDataErrorConsumer<T> implements d.c.a.e.e {

    public final MutableLiveData liveData;

    @Override
    public void a(Object o) {
        Throwable e = (Throwable) o;
        // The LiveData class name serves as the log tag.
        s0.p.a.e.c(e, this.liveData.getClass().getName());
        MutableLiveData data = this.liveData;
        w0.x.c.i.c(e, "it");
        p0.w.v.e1(data, new s0.h.c.d.a<>(e));
    }

    public LiveDataErrorConsumer(MutableLiveData liveData) {
        super();
        this.liveData = liveData;
    }
}
