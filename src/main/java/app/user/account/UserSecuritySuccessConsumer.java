/*
 * Success callback for a user-security change. It posts the value as Success, then calls
 * loadUserSecurity(true) on the view model's loader, so security info is fetched again after the
 * change.
 */
package app.user.account;

import app.util.ViewUtils;

import app.ui.resource.Success;


import io.reactivex.rxjava3.functions.Consumer;

import androidx.lifecycle.MutableLiveData;

public final class UserSecuritySuccessConsumer<T> implements Consumer<T> {
    public final UserSecurityViewModel userSecurityViewModel;
    public final MutableLiveData liveData;

    public UserSecuritySuccessConsumer(MutableLiveData mutableLiveData, UserSecurityViewModel userSecurityViewModel2) {
        this.liveData = mutableLiveData;
        this.userSecurityViewModel = userSecurityViewModel2;
    }

    @Override
    public final void accept(T t) {
        ViewUtils.updateValue(this.liveData, new Success<>(t));
        // Runs after the post, so observers see Success before the reload starts.
        this.userSecurityViewModel.loadUserSecurityTask.loadUserSecurity(true);
    }
}
