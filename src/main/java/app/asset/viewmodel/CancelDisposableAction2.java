/*
 * Cancel callback for a pending request. It disposes the held subscription unless that
 * subscription is already disposed, then reports the cancellation to mutableLiveData.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.base.BaseApplication;
import io.bithumb.android.common.R;
import java.util.concurrent.CancellationException;

public final class CancelDisposableAction2 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
	public final io.reactivex.rxjava3.disposables.Disposable disposable;
	public final MutableLiveData mutableLiveData;
	@Override
	public kotlin.Unit invoke() {
		io.reactivex.rxjava3.disposables.Disposable disposable = this.disposable;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
		if (!disposable.isDisposed()) {
			this.disposable.dispose();
		}
		// Runs whether or not disposing happened, so the live data always ends in an ErrorResource
		// wrapping a CancellationException with the localized cancelled text.
		app.util.ViewUtils.updateValue(this.mutableLiveData, new app.ui.resource.ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
		return kotlin.Unit.INSTANCE;
	}

	public CancelDisposableAction2(io.reactivex.rxjava3.disposables.Disposable disposable, MutableLiveData mutableLiveData) {
		super(0);
		this.disposable = disposable;
		this.mutableLiveData = mutableLiveData;
	}
}
