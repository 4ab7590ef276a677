package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.ui.form.CountdownTimer;
import app.ui.resource.Success;
import app.util.ViewUtils;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The change-password screen's mail-code success: posts the value, then starts the view model's
 * resend countdown (RefreshSuccessConsumer does the same for the bind-phone view model).
 */
public final class RefreshSuccessConsumer2<T> implements Consumer<T> {
    public final MutableLiveData liveData;
    public final ResetPasswordViewModel viewModel;

    public RefreshSuccessConsumer2(MutableLiveData liveData, ResetPasswordViewModel viewModel) {
        this.liveData = liveData;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(T t) {
        ViewUtils.updateValue(this.liveData, new Success<>(t));
        ((CountdownTimer) this.viewModel.lazyLoader.getValue()).startCountdown();
    }
}
