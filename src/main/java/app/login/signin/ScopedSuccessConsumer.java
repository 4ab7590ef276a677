/*
 * On success it posts the value as Success to the given LiveData and then starts the owner's
 * countdown.
 */
package app.login.signin;

import androidx.lifecycle.MutableLiveData;


import io.reactivex.rxjava3.functions.Consumer;

public final class ScopedSuccessConsumer<T> implements Consumer<T> {
    @Override
    public final void accept(T value) {
        app.util.ViewUtils.setValue(this.resultData, new app.ui.resource.Success<>(value));
        // The first call to getValue creates the owner's lazy CountdownTimer; later calls reuse
        // the same timer.
        owner.scope.getValue().startCountdown();
    }

    public ScopedSuccessConsumer(MutableLiveData resultData, ResetPasswordViewModel owner) {
        this.resultData = resultData;
        this.owner = owner;
    }

    public final MutableLiveData resultData;
    public final ResetPasswordViewModel owner;
}
