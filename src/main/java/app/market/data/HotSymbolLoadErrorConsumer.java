/*
 * Rx error handler for HotSymbolLoader's load: logs the throwable and stores an ErrorResource
 * wrapping it in the LiveData given at construction.
 */
package app.market.data;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.ErrorResource;
import app.log.Logger;

import io.reactivex.rxjava3.functions.Consumer;

import app.util.ViewUtils;
public final class HotSymbolLoadErrorConsumer<T> implements Consumer<Throwable> {
    public final MutableLiveData liveData;

    public HotSymbolLoadErrorConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Throwable throwable) {
        // The log tag is the LiveData object's class name.
        Logger.error(throwable, this.liveData.getClass().getName());
        ViewUtils.updateValue(this.liveData, new ErrorResource<>(throwable));
    }
}
