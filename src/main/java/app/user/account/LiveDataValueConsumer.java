/*
 * Success callback that wraps each emitted value in Success and posts it to the given LiveData,
 * with no other effect.
 */
package app.user.account;

import app.util.ViewUtils;

import app.ui.resource.Success;


import io.reactivex.rxjava3.functions.Consumer;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataValueConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public LiveDataValueConsumer(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(T t) {
        ViewUtils.updateValue(this.liveData, new Success<>(t));
    }
}
