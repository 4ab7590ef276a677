package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Rx success callback that hands each emitted value to FormatUtils.postSuccess for the held
 * LiveData.
 */
public final class ValueForwarder<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public ValueForwarder(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T t) {
        FormatUtils.postSuccess(t, this.liveData);
    }
}
