package app.c2c.adedit;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

/**
 * Hands each emitted value to the live data.
 * @param <T> type of the emitted values
 */
public final class ResultValueConsumer<T> implements d.c.a.e.e<T> {

    @NonNull public final MutableLiveData liveData;

    public ResultValueConsumer(@NonNull final MutableLiveData liveData) {
        super();
        this.liveData = liveData;
    }
    @Override
    public final void a(final T t) {
        s0.b.a.a.a.i0(t, liveData);
    }

}
