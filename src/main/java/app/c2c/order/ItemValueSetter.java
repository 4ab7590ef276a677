/*
 * Rx success consumer passing each emitted value and the held LiveData to
 * FormatUtils.postDataValue.
 */
package app.c2c.order;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;
import app.util.FormatUtils;

public final class ItemValueSetter<T> implements Consumer<T> {
    public final MutableLiveData $liveData;

    public ItemValueSetter(MutableLiveData mutableLiveData) {
        this.$liveData = mutableLiveData;
    }

    @Override
    public final void accept(T t) {
        FormatUtils.postDataValue(t, this.$liveData);
    }
}
