/*
 * Success callback that first publishes the emitted value as a Success resource, then asks the
 * view model's UserSecurityLoader to run loadUserSecurity with true.
 */
package app.user.account;

import app.util.ViewUtils;

import app.ui.resource.Success;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class SecuritySyncConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;
    /**
     * Held only to reach its public loadUserSecurityTask after each value.
     */
    public final BindGoogleViewModel viewModel;

    public SecuritySyncConsumer(MutableLiveData mutableLiveData, BindGoogleViewModel viewModel) {
        this.liveData = mutableLiveData;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(T value) {
        ViewUtils.updateValue(this.liveData, new Success<>(value));
        this.viewModel.loadUserSecurityTask.loadUserSecurity(true);
    }
}
