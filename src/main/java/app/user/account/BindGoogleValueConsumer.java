/*
 * Success callback for an Rx subscription. It wraps each emitted value in a Success resource and
 * publishes it to the given LiveData through ViewUtils.updateValue.
 */
package app.user.account;

import app.util.ViewUtils;

import app.ui.resource.Success;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class BindGoogleValueConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public BindGoogleValueConsumer(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(T value) {
        ViewUtils.updateValue(this.liveData, new Success<>(value));
    }
}
