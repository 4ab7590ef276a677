/*
 * Success callback for the transaction config request: each emitted value is wrapped in a Success
 * resource and posted to the config LiveData, replacing its pending state.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ConfigSuccessConsumer<T> implements io.reactivex.rxjava3.functions.Consumer<T> {
    public final MutableLiveData liveData;

    public ConfigSuccessConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T t) {
        app.util.ViewUtils.updateValue(liveData, new app.ui.resource.Success<>(t));
    }
}
