package app.login.signin;

import androidx.lifecycle.MutableLiveData;

import com.android.tools.r8.GeneratedOutlineSupport;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success handler that publishes the login result value unchanged.
 */
public final class LoginSuccessConsumer<T> implements Consumer<T> {
    @Override
    public final void accept(T value) {
        GeneratedOutlineSupport.i0(value, this.resultData);
    }

    public LoginSuccessConsumer(MutableLiveData resultData) {
        this.resultData = resultData;
    }

    public final MutableLiveData resultData;
}
