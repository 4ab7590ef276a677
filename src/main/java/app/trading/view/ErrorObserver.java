package app.trading.view;

import androidx.lifecycle.MutableLiveData;

/**
 * Error branch of a subscription: logs the throwable and publishes it as an error state.
 */
public final class ErrorObserver<T> implements d.c.a.e.e {
    public final MutableLiveData liveData;

    public ErrorObserver(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(Object value) {
        Throwable error = (Throwable)value;
        // The live data class name is passed as the log tag.
        s0.p.a.e.c(error, this.liveData.getClass().getName());
        MutableLiveData target = this.liveData;
        s0.h.c.d.a errorResource = new s0.h.c.d.a<>(error);
        p0.w.v.e1(target, errorResource);
    }
}
