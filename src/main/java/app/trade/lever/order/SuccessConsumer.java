/*
 * Success handler for the balance request: each emitted value goes to FormatUtils.postDataValue
 * together with the result LiveData.
 */
package app.trade.lever.order;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class SuccessConsumer<T> implements Consumer<T> {
    public final MutableLiveData data;

    public SuccessConsumer(MutableLiveData mutableLiveData) {
        this.data = mutableLiveData;
    }

    public final void accept(T t) {
        app.util.FormatUtils.postDataValue(t, this.data);
    }
}
