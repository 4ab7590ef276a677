/*
 * Success callback for the bind-phone request. It posts the value as Success, then calls
 * loadUserSecurity(true) on the view model's loader, so user security is fetched again after
 * binding.
 */
package app.user.account;

import app.util.ViewUtils;

import app.ui.resource.Success;


import io.reactivex.rxjava3.functions.Consumer;

import androidx.lifecycle.MutableLiveData;

public final class BindPhoneSuccessConsumer<T> implements Consumer<T> {
    public final BindPhoneViewModel viewModel;
    public final MutableLiveData liveData;

    public BindPhoneSuccessConsumer(MutableLiveData mutableLiveData, BindPhoneViewModel bindPhoneViewModel) {
        this.liveData = mutableLiveData;
        this.viewModel = bindPhoneViewModel;
    }

    @Override
    public final void accept(T t) {
        ViewUtils.updateValue(this.liveData, new Success<>(t));
        // Runs after the Success post, so observers see the result first.
        this.viewModel.loadUserSecurityTask.loadUserSecurity(true);
    }
}
