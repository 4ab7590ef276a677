/*
 * After a successful code request for a VCodeViewModel, sets a Success wrapping the emitted value
 * on the live data, then starts that view model's countdown.
 */
package app.verification.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.form.CountdownTimer;
import io.reactivex.rxjava3.functions.Consumer;


public final class VCodeSuccessConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;
    public final VCodeViewModel viewModel;

    public VCodeSuccessConsumer(MutableLiveData mutableLiveData, VCodeViewModel vCodeViewModel) {
        this.liveData = mutableLiveData;
        this.viewModel = vCodeViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(T t) {
        // VCodeViewModel creates the timer in its constructor, so this getValue returns the
        // existing timer.
        app.util.ViewUtils.setValue(this.liveData, new app.ui.resource.Success<>(t));
        ((CountdownTimer) this.viewModel.viewModelLazy.getValue()).startCountdown();
    }
}
