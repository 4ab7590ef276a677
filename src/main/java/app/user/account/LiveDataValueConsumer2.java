/*
 * Wraps each value an Rx stream emits in a Success resource and pushes it into the held live data
 * through ViewUtils.updateValue.
 */
package app.user.account;

import app.util.ViewUtils;

import app.ui.resource.Success;

import io.reactivex.rxjava3.functions.Consumer;

import androidx.lifecycle.MutableLiveData;


/**
 * handle post data to liveData.
 */
public final class LiveDataValueConsumer2<T> implements Consumer<T> {
    public final MutableLiveData $liveData;

    public LiveDataValueConsumer2(MutableLiveData liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(T t) {
        ViewUtils.updateValue(this.$liveData, new Success<>(t));
    }
}
