package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Posts the success, then reloads user security through the owning view model.
 */
public final class ParentValueForwarder<T> implements Consumer<T> {
    public final MutableLiveData liveData;
    public final UserSessionViewModel viewModel;

    public ParentValueForwarder(MutableLiveData liveData, UserSessionViewModel userSessionViewModel) {
        this.liveData = liveData;
        this.viewModel = userSessionViewModel;
    }

    @Override
    public final void accept(T t) {
        FormatUtils.postSuccess(t, this.liveData);
        // Runs after the post, so the reload starts only once observers have been handed the new
        // value.
        this.viewModel.loadUserSecurityTask.execute(true);
    }
}
