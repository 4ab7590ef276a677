/*
 * Loads one coin's deposit address and publishes the loading, success, error or cancelled state
 * through a single live data. loadDepositAddress maps the service response to its data, applies
 * appSchedulers, marks the live data as loading, subscribes the deposit address success and error
 * consumers, and wires a cancel action to the subscription.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.account.remote.AssetsRepository;
import app.concurrent.dispatch.SchedulerPair;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.DepositAddressBean;

public final class DepositAddressViewModel extends app.ui.rx.ViewModelDisposables {
	public final MutableLiveData<app.ui.resource.Resource<DepositAddressBean>> depositAddressLiveData;
	public final AssetsRepository assetsDataSource;
	/** The deposit address result, under the name the deposit screen reads. */
	public final MutableLiveData<app.ui.resource.Resource<DepositAddressBean>> depositAddress;
	public final SchedulerPair appSchedulers;

	public final void loadDepositAddress(String coinType) {
		io.reactivex.rxjava3.core.Observable observable = app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(assetsDataSource.assetsService.getDepositAddress(coinType)), appSchedulers);
		MutableLiveData<app.ui.resource.Resource<DepositAddressBean>> liveData = depositAddressLiveData;
		// Loading is marked before subscribing, and the returned PendingResult is the handle the
		// cancel callback is attached to.
		app.ui.resource.PendingResult pending = app.util.ResourceLiveDataKt.setLoading(liveData);
		// Completion needs no handling: EMPTY_ACTION is passed, and only the next and error events
		// update the live data.
		io.reactivex.rxjava3.disposables.Disposable disposable = observable.subscribe(new DepositAddressSuccessConsumer<>(liveData), new DepositAddressErrorConsumer<>(liveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
		// Set after subscribing because the cancel action needs the Disposable that subscribe
		// returns.
		pending.onCancel = new DepositAddressCancelAction(disposable, liveData);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
		// Registering the subscription ties it to the view model's disposables.
		addDisposable(disposable);
	}

	public DepositAddressViewModel(AssetsRepository assetsDataSource, SchedulerPair appSchedulers) {
		if (assetsDataSource == null) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetsDataSource");
			throw null;
		}
		if (appSchedulers == null) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
			throw null;
		}
		this.assetsDataSource = assetsDataSource;
		this.appSchedulers = appSchedulers;
		this.depositAddressLiveData = new MutableLiveData<>();
		// The same instance as depositAddressLiveData, so updates made through either name reach
		// every observer.
		this.depositAddress = this.depositAddressLiveData;
	}
}
