/*
 * After a successful logged-in code request, sets a Success wrapping the emitted value (Unit after
 * the mapper) on the result live data, then starts the view model's countdown.
 */
package app.verification.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.form.CountdownTimer;
import io.reactivex.rxjava3.functions.Consumer;


public final class LoggedCodeSuccessConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;
    public final LoggedVCodeViewModel viewModel;

    public LoggedCodeSuccessConsumer(MutableLiveData mutableLiveData, LoggedVCodeViewModel loggedVCodeViewModel) {
        this.liveData = mutableLiveData;
        this.viewModel = loggedVCodeViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(T t) {
        // LoggedVCodeViewModel does not create the timer up front, so the first success may be the
        // getValue call that builds it.
        app.util.ViewUtils.setValue(this.liveData, new app.ui.resource.Success<>(t));
        ((CountdownTimer) this.viewModel.viewModelLazy.getValue()).startCountdown();
    }
}
