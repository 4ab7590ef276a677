package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * [Consumer], when the observable on next, post the new value to `liveData`.
 */
public final class SuccessPostConsumer2<T> implements io.reactivex.rxjava3.functions.Consumer<T> {
	public final MutableLiveData liveData;
	@Override
	public final void accept(T value) {
		app.util.ResourceLiveDataKt.setSuccess(this.liveData, value);
	}

	public SuccessPostConsumer2(MutableLiveData mutableLiveData) {
		this.liveData = mutableLiveData;
	}
}
