/*
 * Forwards each value emitted by an RxJava stream into the held MutableLiveData. accept()
 * delegates to a(), and a() calls FormatUtils.setLiveDataValue with the value and the live data.
 */
package app.c2c.order;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class ValueToLiveDataAlt<T> implements Consumer<T> {
    public final MutableLiveData $liveData;

    public ValueToLiveDataAlt(MutableLiveData mutableLiveData) {
        this.$liveData = mutableLiveData;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(T value) {
        a(value);
    }

    public final void a(T value) {
        FormatUtils.setLiveDataValue(value, this.$liveData);
    }
}
