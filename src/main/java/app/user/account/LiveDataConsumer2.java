/*
 * Feeds each item an RxJava stream emits into a MutableLiveData, wrapped in a Success resource
 * through ViewUtils.updateValue.
 */
package app.user.account;

import app.util.ViewUtils;

import app.ui.resource.Success;


import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class LiveDataConsumer2<T> implements Consumer<T> {
    /**
     * The LiveData that receives every wrapped item.
     */
    public final MutableLiveData $liveData;

    public LiveDataConsumer2(MutableLiveData mutableLiveData) {
        this.$liveData = mutableLiveData;
    }

    @Override
    public final void accept(T t) {
        ViewUtils.updateValue(this.$liveData, new Success<>(t));
    }
}
