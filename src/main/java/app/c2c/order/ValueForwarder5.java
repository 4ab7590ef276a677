/*
 * RxJava 3 success consumer that CoinOrderLoader passes to subscribe. It hands each emitted value
 * and the stored MutableLiveData to FormatUtils.postDataValue.
 */
package app.c2c.order;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

public final class ValueForwarder5<T> implements io.reactivex.rxjava3.functions.Consumer<T> {
    public final MutableLiveData liveData;

    public ValueForwarder5(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(T t) {
        FormatUtils.postDataValue(t, this.liveData);
    }
}
