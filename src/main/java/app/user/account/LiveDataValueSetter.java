/*
 * RxJava success consumer that wraps each emitted value in Success and writes it through
 * ViewUtils.updateValue into the LiveData given at construction; the value itself is not
 * null-checked.
 */
package app.user.account;

import app.util.ViewUtils;

import app.ui.resource.Success;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class LiveDataValueSetter<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public LiveDataValueSetter(MutableLiveData receiver) {
        this.liveData = receiver;
    }

    @Override
    public final void accept(T val) {
        MutableLiveData receiver = this.liveData;
        ViewUtils.updateValue(receiver, new Success<>(val));
    }
}
