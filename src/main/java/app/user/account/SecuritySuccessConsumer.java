package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success of a turn-off-SMS request: posts the result, then either starts the resend countdown
 * (a code was sent) or marks the unbind done and reloads the security settings (the phone was
 * unbound).
 */
public final class SecuritySuccessConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;
    public final UserSecurityViewModel3 viewModel;

    public SecuritySuccessConsumer(MutableLiveData liveData, UserSecurityViewModel3 viewModel) {
        this.liveData = liveData;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(T value) {
        FormatUtils.postSuccess(value, this.liveData);
        if (this.liveData == this.viewModel.unbindResult) {
            this.viewModel.doneFlag.setValue(true);
            this.viewModel.loadUserSecurityTask.loadUserSecurity(true);
        } else {
            this.viewModel.countdownTimer.startCountdown();
        }
    }
}
