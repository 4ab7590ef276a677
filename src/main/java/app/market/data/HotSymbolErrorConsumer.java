/*
 * Rx error handler for HotSymbolViewModel's load: logs the throwable, then stores an ErrorResource
 * wrapping it in the LiveData.
 */
package app.market.data;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.ErrorResource;
import app.log.Logger;

import io.reactivex.rxjava3.functions.Consumer;

import app.util.ViewUtils;
public final class HotSymbolErrorConsumer<T> implements Consumer<Throwable> {

    public final MutableLiveData liveData;

    public HotSymbolErrorConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Throwable throwable) {
        // The log tag is the LiveData object's class name.
        Logger.error(throwable, this.liveData.getClass().getName());
        ViewUtils.updateValue(this.liveData, new ErrorResource<>(throwable));
    }
}
