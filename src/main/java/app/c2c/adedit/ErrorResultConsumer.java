/*
 * Error callback of type d.c.a.e.e<Throwable>. Its a() hands the throwable and the live data's
 * class name to s0.p.a.e.c, then passes the live data and an s0.h.c.d.a wrapping the throwable to
 * p0.w.v.e1.
 */
package app.c2c.adedit;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

public final class ErrorResultConsumer<T> implements d.c.a.e.e<Throwable> {

    @NonNull public final MutableLiveData liveData;

    public ErrorResultConsumer(@NonNull final MutableLiveData liveData) {
        super();

        this.liveData = liveData;
    }

    @Override
    public final void a(final Throwable it) {
        s0.p.a.e.c(it, liveData.getClass().getName());
        p0.w.v.e1(liveData, new s0.h.c.d.a<>(it));
    }
}
