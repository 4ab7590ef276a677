/*
 * Wraps each emitted value in a Success resource and writes it to the held LiveData.
 */
package app.share;

import androidx.lifecycle.MutableLiveData;

public final class RedirectSuccessConsumer<T> implements io.reactivex.rxjava3.functions.Consumer<T> {
	public final MutableLiveData liveData;

	public RedirectSuccessConsumer(MutableLiveData liveData) {
		this.liveData = liveData;
	}

	@Override
	public final void accept(T t) {
		app.util.ViewUtils.updateValue(this.liveData, new app.ui.resource.Success<>(t));
	}
}
