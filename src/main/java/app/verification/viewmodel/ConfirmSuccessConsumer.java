/*
 * After a successful phone-code request, sets a Success wrapping the emitted value (Unit after the
 * mapper) on the result live data, then starts the view model's countdown.
 */
package app.verification.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.form.CountdownTimer;
import io.reactivex.rxjava3.functions.Consumer;


public final class ConfirmSuccessConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;
    public final PhoneVerifyViewModel viewModel;

    public ConfirmSuccessConsumer(MutableLiveData mutableLiveData, PhoneVerifyViewModel phoneVerifyViewModel) {
        this.liveData = mutableLiveData;
        this.viewModel = phoneVerifyViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(T t) {
        // PhoneVerifyViewModel already creates the timer in its constructor, so this getValue
        // returns that existing timer.
        app.util.ViewUtils.setValue(this.liveData, new app.ui.resource.Success<>(t));
        ((CountdownTimer) this.viewModel.viewModelLazy.getValue()).startCountdown();
    }
}
