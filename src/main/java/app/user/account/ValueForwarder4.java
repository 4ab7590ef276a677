/*
 * RxJava success consumer: each emitted value is wrapped in a Success and handed to
 * ViewUtils.updateValue for the bound LiveData, replacing any earlier state.
 */
package app.user.account;

import app.util.ViewUtils;

import app.ui.resource.Success;

import androidx.lifecycle.MutableLiveData;


import io.reactivex.rxjava3.functions.Consumer;

public final class ValueForwarder4<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public ValueForwarder4(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T t) {
        ViewUtils.updateValue(this.liveData, new Success<>(t));
    }
}
