package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer<Throwable> {
    public final MutableLiveData liveData;

    public ErrorConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    /**
     * The throwable is passed to c with the LiveData class name, then published as an error state.
     */
    @Override
    public final void accept(Throwable th) {
        s0.p.a.e.c(th, this.liveData.getClass().getName());
        MutableLiveData data = this.liveData;
        p0.w.v.e1(data, new s0.h.c.d.a<>(th));
    }
}
