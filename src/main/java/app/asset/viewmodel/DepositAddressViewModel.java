package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.account.remote.AssetsRepository;
import app.concurrent.dispatch.SchedulerPair;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.DepositAddressBean;

public final class DepositAddressViewModel extends s0.h.c.b.c.f {
	public final MutableLiveData<s0.h.c.d.e<DepositAddressBean>> depositAddressLiveData;
	public final AssetsRepository assetsDataSource;
	public final SchedulerPair appSchedulers;

	/**
	 * Starts the request, marks the live data pending, and registers the subscription so clearing
	 * the view model disposes it.
	 */
	public final void loadDepositAddress(String coinType) {
		d.c.a.b.f observable = s0.i.a.c.k.a0.s(ApiResultKt.mapToData(assetsDataSource.assetsService.getDepositAddress(coinType)), appSchedulers);
		MutableLiveData<s0.h.c.d.e<DepositAddressBean>> liveData = depositAddressLiveData;
		// The pending state is posted before subscribing so observers see loading first.
		s0.h.c.d.b pending = s0.b.a.a.a.p0(null, 1, liveData);
		d.c.a.c.b disposable = observable.t(new DepositAddressSuccessConsumer<>(liveData), new DepositAddressErrorConsumer<>(liveData), d.c.a.f.b.a.c);
		// Cancel action attached to the pending state; it disposes this subscription and posts a
		// cancellation error.
		pending.b = new DepositAddressCancelAction(disposable, liveData);
		w0.x.c.i.c(disposable, "disposable");
		// Registered for disposal along with the view model.
		a(disposable);
	}

	public DepositAddressViewModel(AssetsRepository assetsDataSource, SchedulerPair appSchedulers) {
		if (assetsDataSource == null) {
			w0.x.c.i.i("assetsDataSource");
			throw null;
		}
		if (appSchedulers == null) {
			w0.x.c.i.i("appSchedulers");
			throw null;
		}
		this.assetsDataSource = assetsDataSource;
		this.appSchedulers = appSchedulers;
		this.depositAddressLiveData = new MutableLiveData<>();
	}
}
