package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;
import io.reactivex.functions.Consumer;

/**
 * Success sink that hands each emitted value to FormatUtils.postDataValue for the wrapped
 * LiveData.
 */
public final class SetValueConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public SetValueConsumer(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(T value) {
        FormatUtils.postSuccess(value, this.liveData);
    }
}
