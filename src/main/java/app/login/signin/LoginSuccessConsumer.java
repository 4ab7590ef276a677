/*
 * Rx success handler that wraps every emitted value in Success and publishes it to the given
 * LiveData.
 */
package app.login.signin;

import androidx.lifecycle.MutableLiveData;


import io.reactivex.rxjava3.functions.Consumer;

public final class LoginSuccessConsumer<T> implements Consumer<T> {
    @Override
    public final void accept(T value) {
        // A null emission is not expected, since RxJava 3 does not deliver null items.
        app.util.ViewUtils.setValue(this.resultData, new app.ui.resource.Success<>(value));
    }

    public LoginSuccessConsumer(MutableLiveData resultData) {
        this.resultData = resultData;
    }

    public final MutableLiveData resultData;
}
