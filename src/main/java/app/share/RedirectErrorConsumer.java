/*
 * Error handler for the redirect request. It logs the throwable, using the LiveData's class name
 * as the tag, then writes an ErrorResource to the same LiveData so observers leave the pending
 * state.
 */
package app.share;

import androidx.lifecycle.MutableLiveData;

import app.util.ViewUtils;

import app.ui.resource.ErrorResource;

import kotlin.jvm.internal.Intrinsics;

public final class RedirectErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
	public final MutableLiveData liveData;

	public RedirectErrorConsumer(MutableLiveData liveData) {
		this.liveData = liveData;
	}

	@Override
	public void accept(Object obj) {
		Throwable error = (Throwable) obj;
		app.log.Logger.error(error, this.liveData.getClass().getName());
		MutableLiveData liveData = this.liveData;
		Intrinsics.checkNotNullExpressionValue(error, "it");
		ViewUtils.updateValue(liveData, new ErrorResource(error));
	}
}
