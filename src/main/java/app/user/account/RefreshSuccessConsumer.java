/*
 * Success callback that posts the value as Success, then starts the bind-phone view model's
 * countdown, so the countdown begins only after a request has succeeded.
 */
package app.user.account;

import app.util.ViewUtils;

import app.ui.resource.Success;


import io.reactivex.rxjava3.functions.Consumer;

import androidx.lifecycle.MutableLiveData;

import app.ui.form.CountdownTimer;

public final class RefreshSuccessConsumer<T> implements Consumer<T> {
    public final BindPhoneViewModel bindPhoneViewModel;
    public final MutableLiveData liveData;

    public RefreshSuccessConsumer(MutableLiveData mutableLiveData, BindPhoneViewModel bindPhoneViewModel2) {
        this.liveData = mutableLiveData;
        this.bindPhoneViewModel = bindPhoneViewModel2;
    }

    @Override
    public final void accept(T t) {
        // The post happens first, so observers see the result before the countdown starts.
        ViewUtils.updateValue(this.liveData, new Success<>(t));
        ((CountdownTimer) this.bindPhoneViewModel.countdownLazy.getValue()).startCountdown();
    }
}
