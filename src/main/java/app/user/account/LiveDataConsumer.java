/*
 * Rx success handler that wraps each emitted value in a Success resource and posts it to the held
 * LiveData through ViewUtils.updateValue, with no further action.
 */
package app.user.account;

import app.util.ViewUtils;

import app.ui.resource.Success;


import io.reactivex.rxjava3.functions.Consumer;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataConsumer<T> implements Consumer<T> {

    public final MutableLiveData liveData;

    @Override
    public final void accept(T t) {
        ViewUtils.updateValue(this.liveData, new Success<>(t));
    }

    public LiveDataConsumer(MutableLiveData liveData) {
        super();
        this.liveData = liveData;
    }
}
