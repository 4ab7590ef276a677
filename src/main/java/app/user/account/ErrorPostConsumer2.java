package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.ErrorResource;

/**
 * Posts each throwable to the liveData as an ErrorResource after passing it to s0.p.a.e.c.
 */
public final class ErrorPostConsumer2<T> implements d.c.a.e.e {
    public final MutableLiveData $liveData;

    @Override
    public void a(Object o) {
        Throwable t = (Throwable) o;
        s0.p.a.e.c(t, this.$liveData.getClass().getName());
        p0.w.v.e1(this.$liveData, new ErrorResource<T>(t));
    }

    public ErrorPostConsumer2(MutableLiveData liveData) {
        this.$liveData = liveData;
    }
}
