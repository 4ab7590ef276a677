/*
 * Rx value consumer that wraps each emitted item in a success result and posts it to the given
 * live data.
 */
package app.trading.view;

import androidx.lifecycle.MutableLiveData;

public final class ValueObserver<T> implements io.reactivex.rxjava3.functions.Consumer<T> {
    public final MutableLiveData liveData;

    public ValueObserver(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T value) {
        app.util.ViewUtils.updateValue(this.liveData, new app.ui.resource.Success<>(value));
    }
}
