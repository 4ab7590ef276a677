package app.c2c.adedit;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

/**
 * Hands each emitted value to the live data.
 * @param <T> type of the emitted values
 */
public final class ResultConsumer<T> implements io.reactivex.rxjava3.functions.Consumer<T> {

    @NonNull public final MutableLiveData liveData;

    public ResultConsumer(@NonNull final MutableLiveData liveData) {
        super();
        this.liveData = liveData;
    }

    @Override
    public final void accept(final T t) {
        app.util.ViewUtils.updateValue(liveData, new app.ui.resource.Success<>(t));
    }


}
