/*
 * RxJava Consumer that hands each emitted value, unchanged, to FormatUtils.postDataValue together
 * with the LiveData given at construction.
 */
package app.leverage.borrow;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

public final class LiveDataResultObserver<T> implements io.reactivex.rxjava3.functions.Consumer<T> {
    public final MutableLiveData liveData;

    public LiveDataResultObserver(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T value) {
        FormatUtils.postDataValue(value, liveData);
    }
}
