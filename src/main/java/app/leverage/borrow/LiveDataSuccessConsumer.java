/*
 * Success callback for an Rx subscription that passes each emitted value to
 * FormatUtils.postDataValue with the LiveData given at construction; OrderDetailViewModel pairs it
 * with LiveDataErrorConsumer.
 */
package app.leverage.borrow;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

public final class LiveDataSuccessConsumer<T> implements io.reactivex.rxjava3.functions.Consumer<T> {
    public final MutableLiveData somMutableLiveResult;

    public LiveDataSuccessConsumer(MutableLiveData mutableLiveData) {
        this.somMutableLiveResult = mutableLiveData;
    }

    @Override
    public final void accept(T it) {
        FormatUtils.postDataValue(it, this.somMutableLiveResult);
    }
}
