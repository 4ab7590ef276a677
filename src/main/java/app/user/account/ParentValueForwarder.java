/*
 * RxJava success consumer that publishes each value to the bound LiveData as a Success. It then
 * tells the UserSessionViewModel's loadUserSecurityTask to reload user security with the argument
 * true.
 */
package app.user.account;

import app.util.ViewUtils;

import app.ui.resource.Success;

import androidx.lifecycle.MutableLiveData;


import io.reactivex.rxjava3.functions.Consumer;

public final class ParentValueForwarder<T> implements Consumer<T> {
    public final MutableLiveData liveData;
    public final UserSessionViewModel viewModel;

    public ParentValueForwarder(MutableLiveData liveData, UserSessionViewModel userSessionViewModel) {
        this.liveData = liveData;
        this.viewModel = userSessionViewModel;
    }

    @Override
    public final void accept(T t) {
        ViewUtils.updateValue(this.liveData, new Success<>(t));
        // The reload is started only after the Success has been handed to the LiveData.
        this.viewModel.loadUserSecurityTask.loadUserSecurity(true);
    }
}
