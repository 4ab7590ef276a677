package app.user.account;

import androidx.lifecycle.MutableLiveData;

/**
 * Error handler that logs the throwable, tagged with the live data's class name, and then posts it
 * as an error result.
 */
public final class ErrorToLiveDataConsumerB<T> implements d.c.a.e.e {
    public final MutableLiveData liveData;

    public ErrorToLiveDataConsumerB(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void a(Object obj) {
        Throwable th = (Throwable) obj;
        s0.p.a.e.c(th, this.liveData.getClass().getName());
        MutableLiveData mutableLiveData = this.liveData;
        w0.x.c.i.c(th, "it");
        p0.w.v.e1(mutableLiveData, new s0.h.c.d.a<>(th));
    }
}
