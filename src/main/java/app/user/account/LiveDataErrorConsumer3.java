package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.ErrorResource;

/**
 * handle exception with post data to liveData.
 */
public final class LiveDataErrorConsumer3<T> implements d.c.a.e.e {
    /**
     * Target liveData for error values.
     */
    public final MutableLiveData $liveData;

    @Override
    public void a(Object o) {
        Throwable e = (Throwable) o;
        // The liveData class name is passed with the throwable to s0.p.a.e.c.
        s0.p.a.e.c(e, this.$liveData.getClass().getName());
        p0.w.v.e1(this.$liveData, new ErrorResource<T>(e));
    }

    public LiveDataErrorConsumer3(MutableLiveData liveData) {
        this.$liveData = liveData;
    }
}
