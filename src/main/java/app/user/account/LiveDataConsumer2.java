package app.user.account;

import app.util.FormatUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class LiveDataConsumer2<T> implements Consumer<T> {
    public final MutableLiveData $liveData;

    public LiveDataConsumer2(MutableLiveData mutableLiveData) {
        this.$liveData = mutableLiveData;
    }

    /**
     * Forwards each emitted value to the held LiveData.
     */
    @Override
    public final void accept(T t) {
        FormatUtils.postSuccess(t, this.$liveData);
    }
}
