/*
 * For each emitted value, pushes a Success resource into the held live data and then sets the
 * owner's doneFlag to true, so watchers of doneFlag are told only after the data has been posted.
 */
package app.user.account;

import app.util.ViewUtils;

import app.ui.resource.Success;

import io.reactivex.rxjava3.functions.Consumer;

import androidx.lifecycle.MutableLiveData;


/**
 * Posts the result to the liveData and marks the watcher as done.
 */
public final class SuccessSignalConsumer<T> implements Consumer<T> {
    public final MutableLiveData $liveData;
    public final UserSecurityViewModel3 owner;

    @Override
    public final void accept(T success) {
        ViewUtils.updateValue(this.$liveData, new Success<>(success));
        // setValue must run on the main thread, so this consumer has to receive on it.
        this.owner.doneFlag.setValue(true);
    }

    public SuccessSignalConsumer(MutableLiveData liveData, UserSecurityViewModel3 owner) {
        this.$liveData = liveData;
        this.owner = owner;
    }
}
