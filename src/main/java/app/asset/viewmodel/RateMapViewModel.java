package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.account.remote.AssetsRepository;
import app.agreement.RateMapRepository;
import app.concurrent.dispatch.SchedulerPair;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.remote.RateMapBean;
import java.util.List;

public final class RateMapViewModel extends app.ui.rx.ViewModelDisposables {
	public final MutableLiveData<app.ui.resource.Resource<kotlin.Pair<RateMapBean, List<CoinUnit>>>> rateMapLiveData;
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
		io.reactivex.rxjava3.core.Observable observable = this.fetchRateMapTask.fetchRateMap().zipWith(ApiResultKt.mapToData(assetsDataSource.assetsService.getCounterCoinUnits()), kotlin.Pair::new);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "zipWith(other, BiFunction { t, u -> Pair(t, u) })");
		observable = app.util.BigDecimalUtils.applySchedulers(observable, this.appSchedulers);
		MutableLiveData<app.ui.resource.Resource<kotlin.Pair<RateMapBean, List<CoinUnit>>>> liveData = this.rateMapLiveData;
		// Pending is posted first so observers show loading before any result.
		app.ui.resource.PendingResult pending = app.util.ResourceLiveDataKt.setLoading(liveData);
		io.reactivex.rxjava3.disposables.Disposable disposable = observable.subscribe(new RateMapSuccessConsumer<>(liveData), new RateMapErrorConsumer<>(liveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
		// Cancelling the pending state disposes this request and posts a cancellation error.
		pending.onCancel = new RateMapCancelAction(disposable, liveData);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
		// Registered so the request is disposed when the view model is cleared.
		addDisposable(disposable);
	}

	public RateMapViewModel(AssetsRepository assetsDataSource, RateMapRepository fetchRateMapTask, SchedulerPair appSchedulers) {
		if (assetsDataSource == null) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetsDataSource");
			throw null;
		}
		if (fetchRateMapTask == null) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "fetchRateMapTask");
			throw null;
		}
		if (appSchedulers == null) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
			throw null;
		}
		this.assetsDataSource = assetsDataSource;
		this.fetchRateMapTask = fetchRateMapTask;
		this.appSchedulers = appSchedulers;
		this.rateMapLiveData = new MutableLiveData<>();
		this.resourceState = this.rateMapLiveData;
		this.summaryData = this.rateMapLiveData;
		this.stateLiveData = this.rateMapLiveData;
		this.rates = this.rateMapLiveData;
	}

	/** The rate map and coin units, under the names the asset screens read. */
	public final MutableLiveData<app.ui.resource.Resource<kotlin.Pair<RateMapBean, List<CoinUnit>>>> getRateMapLiveData() {
		return this.rateMapLiveData;
	}

	public final MutableLiveData<app.ui.resource.Resource<kotlin.Pair<RateMapBean, List<CoinUnit>>>> getCoinRateMap() {
		return this.rateMapLiveData;
	}

	/** The same live data, as AssetTotalObserver reads it (set in the constructor). */
	public MutableLiveData<app.ui.resource.Resource<kotlin.Pair<RateMapBean, List<CoinUnit>>>> resourceState;
	public MutableLiveData<app.ui.resource.Resource<kotlin.Pair<RateMapBean, List<CoinUnit>>>> summaryData;
	public MutableLiveData<app.ui.resource.Resource<kotlin.Pair<RateMapBean, List<CoinUnit>>>> stateLiveData;

	/** The same live data, as the spot page's total reads it (set in the constructor). */
	public MutableLiveData<app.ui.resource.Resource<kotlin.Pair<RateMapBean, List<CoinUnit>>>> rates;

	/** Loads the rate map (loadRateMap), as the spot page's total calls it. */
	public final void load() {
		loadRateMap();
	}

	/** Loads the rate map again after a failed or missing one (the loan totals' call). */
	public final void clearState() {
		loadRateMap();
	}

	/** Loads the rate map (loadRateMap), as the related-platform page calls it. */
	public final void loadSummary() {
		loadRateMap();
	}

	/** Loads the rate map again (loadRateMap), as the spot totals call it. */
	public final void refresh() {
		loadRateMap();
	}
}
