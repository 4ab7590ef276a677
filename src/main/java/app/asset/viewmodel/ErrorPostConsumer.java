/*
 * Error handler that logs the throwable, tagged with the live data's runtime class name, and posts
 * it to liveData wrapped in an ErrorResource so observers move to the error state.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * [Consumer], when the observable on error, post new error value to `liveData`.
 */
public final class ErrorPostConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
	public final MutableLiveData liveData;

	@Override
	public void accept(Object value) {
		Throwable error = (Throwable) value;
		app.log.Logger.error(error, liveData.getClass().getName());
		MutableLiveData mutableLiveData = liveData;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(error, "it");
		app.util.ViewUtils.updateValue(mutableLiveData, new app.ui.resource.ErrorResource<>(error));
	}

	public ErrorPostConsumer(MutableLiveData mutableLiveData) {
		this.liveData = mutableLiveData;
	}
}
