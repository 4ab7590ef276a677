/*
 * Rx success handler that wraps each emitted value in Success and publishes it to the given
 * LiveData.
 */
package app.login.signin;

import androidx.lifecycle.MutableLiveData;


import io.reactivex.rxjava3.functions.Consumer;

public final class SuccessConsumer<T> implements Consumer<T> {
    @Override
    public final void accept(T value) {
        // Nothing else happens on success; this differs from the scoped consumers, which also
        // start a countdown.
        app.util.ViewUtils.setValue(this.resultData, new app.ui.resource.Success<>(value));
    }

    public SuccessConsumer(MutableLiveData resultData) {
        this.resultData = resultData;
    }

    public final MutableLiveData resultData;
}
