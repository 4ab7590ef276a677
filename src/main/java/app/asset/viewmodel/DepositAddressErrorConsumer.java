/*
 * Error handler for the deposit address request. It logs the throwable tagged with the live data's
 * runtime class name, then posts it to liveData as an ErrorResource.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * [Consumer], when the observable on error, post new error value to `liveData`.
 */
public final class DepositAddressErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
	public final MutableLiveData liveData;
	@Override
	public void accept(Object value) {
		Throwable it = (Throwable) value;
		app.log.Logger.error(it, liveData.getClass().getName());
		MutableLiveData mutableLiveData = liveData;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
		// The throwable is posted as it is, not wrapped.
		app.util.ViewUtils.updateValue(mutableLiveData, new app.ui.resource.ErrorResource<>(it));
	}

	public DepositAddressErrorConsumer(MutableLiveData mutableLiveData) {
		this.liveData = mutableLiveData;
	}
}
