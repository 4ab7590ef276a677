package app.login.signin;

import app.util.FormatUtils;
import androidx.lifecycle.MutableLiveData;


import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success handler that publishes the login result value unchanged.
 */
public final class LoginSuccessConsumer<T> implements Consumer<T> {
    @Override
    public final void accept(T value) {
        FormatUtils.postSuccess(value, this.resultData);
    }

    public LoginSuccessConsumer(MutableLiveData resultData) {
        this.resultData = resultData;
    }

    public final MutableLiveData resultData;
}
