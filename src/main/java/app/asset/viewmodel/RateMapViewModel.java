package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.account.remote.AssetsRepository;
import app.agreement.RateMapRepository;
import app.concurrent.dispatch.SchedulerPair;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.remote.RateMapBean;
import java.util.List;

public final class RateMapViewModel extends s0.h.c.b.c.f {
	public final MutableLiveData<s0.h.c.d.e<w0.j<RateMapBean, List<CoinUnit>>>> rateMapLiveData;
	public final AssetsRepository assetsDataSource;
	public final RateMapRepository fetchRateMapTask;
	public final SchedulerPair appSchedulers;

	/**
	 * Loads the rate map and coin units together; the live data gets a single pair only once both
	 * succeed.
	 */
	public final void loadRateMap() {
		// Zip waits for both sources; an error from either goes to the error consumer and nothing
		// is paired.
		d.c.a.b.f observable = this.fetchRateMapTask.fetchRateMap().y(ApiResultKt.mapToData(assetsDataSource.assetsService.getCoinUnits()), d.c.a.g.a.a);
		w0.x.c.i.c(observable, "zipWith(other, BiFunction { t, u -> Pair(t, u) })");
		observable = s0.i.a.c.k.a0.s(observable, this.appSchedulers);
		MutableLiveData<s0.h.c.d.e<w0.j<RateMapBean, List<CoinUnit>>>> liveData = this.rateMapLiveData;
		// Pending is posted first so observers show loading before any result.
		s0.h.c.d.b pending = s0.b.a.a.a.p0(null, 1, liveData);
		d.c.a.c.b disposable = observable.t(new RateMapSuccessConsumer<>(liveData), new RateMapErrorConsumer<>(liveData), d.c.a.f.b.a.c);
		// Cancelling the pending state disposes this request and posts a cancellation error.
		pending.b = new RateMapCancelAction(disposable, liveData);
		w0.x.c.i.c(disposable, "disposable");
		// Registered so the request is disposed when the view model is cleared.
		a(disposable);
	}

	public RateMapViewModel(AssetsRepository assetsDataSource, RateMapRepository fetchRateMapTask, SchedulerPair appSchedulers) {
		if (assetsDataSource == null) {
			w0.x.c.i.i("assetsDataSource");
			throw null;
		}
		if (fetchRateMapTask == null) {
			w0.x.c.i.i("fetchRateMapTask");
			throw null;
		}
		if (appSchedulers == null) {
			w0.x.c.i.i("appSchedulers");
			throw null;
		}
		this.assetsDataSource = assetsDataSource;
		this.fetchRateMapTask = fetchRateMapTask;
		this.appSchedulers = appSchedulers;
		this.rateMapLiveData = new MutableLiveData<>();
	}
}
