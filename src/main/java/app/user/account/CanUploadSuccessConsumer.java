package app.user.account;

import io.reactivex.rxjava3.functions.Consumer;

import androidx.lifecycle.MutableLiveData;

/**
 * Posts each emitted value to the LiveData as a successful result.
 */
public final class CanUploadSuccessConsumer<T> implements Consumer<T> {

    public final MutableLiveData liveData;

    @Override
    public final void accept(T t) {
        s0.b.a.a.a.i0(t, this.liveData);
    }

    public CanUploadSuccessConsumer(MutableLiveData liveData) {
        super();
        this.liveData = liveData;
    }
}
