/*
 * Loads the list of coin units from the basic service as soon as it is constructed and exposes it
 * two ways. legalRateState carries the loading, success or error state of the list, and
 * coinUnitMap holds the same units keyed by coin type. observeCoinUnit derives a per-unit LiveData
 * from coinUnitMap. selectedCoinUnit follows the first-unit preference and switches to a new
 * per-unit LiveData whenever that preference changes. fetchLegalRates guards on fetchTask so only
 * one load runs at a time.
 */
package app.agreement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.remote.BasicRepository;

import app.base.config.AppPreferences;

import app.concurrent.dispatch.SchedulerPair;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.CoinUnit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.LiveDataObservers;

import app.ui.rx.RetryPolicy;

import app.ui.resource.ErrorResource;

import app.ui.resource.Resource;

import app.ui.resource.Success;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class CoinUnitRepository {
    public final BasicRepository basicDataSource;
    public final SchedulerPair appSchedulers;
    /**
     * Empty until the first successful load; each load replaces the whole map, which re-emits to
     * every LiveData derived through observeCoinUnit.
     */
    public final MutableLiveData<Map<String, CoinUnit>> coinUnitMap;
    public final LiveData<CoinUnit> selectedCoinUnit;
    public final MutableLiveData<Resource<List<CoinUnit>>> legalRateState;
    public volatile Disposable fetchTask;

    public CoinUnitRepository(BasicRepository basicDataSource, SchedulerPair appSchedulers) {
        if (basicDataSource == null) {
            Intrinsics.checkNotNullParameter(null, "basicDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
        this.basicDataSource = basicDataSource;
        this.appSchedulers = appSchedulers;
        this.coinUnitMap = new MutableLiveData<>();
        final AppPreferences appPreferences = AppPreferences.instance;
        final UnitSelector unitSelector = new UnitSelector();
        this.selectedCoinUnit = LiveDataObservers.switchLiveData(AppPreferences.getFirstUnitLiveData(), unitSelector);
        this.legalRateState = new MutableLiveData<>();
        // The load starts in the constructor, so legalRateState is already loading before any
        // caller can observe it.
        fetchLegalRates(false);
    }

    public final void fetchLegalRates(boolean force) {
        final Disposable fetchTask = this.fetchTask;
        // No new request while one is active; once the subscription terminates, its disposable
        // reports disposed, so a later call loads again even though the handlers never clear the
        // field.
        if (fetchTask == null || fetchTask.isDisposed()) {
            // Observers see the loading state before any result or error replaces it.
            app.util.ResourceLiveDataKt.setLoading(this.legalRateState);
            // Retries indefinitely, 5 seconds apart.
            Observable<List<CoinUnit>> q = ApiResultKt.mapToData(this.basicDataSource.basicService.getCoinUnits()).retryWhen(new RetryPolicy(Integer.MAX_VALUE, 5000, null, 4));
            Intrinsics.checkNotNullExpressionValue(q, "basicDataSource\n        …lay(Int.MAX_VALUE, 5000))");
            final LegalRateHandler successHandler = new LegalRateHandler();
            final LegalRateErrorHandler errorHandler = new LegalRateErrorHandler();
            this.fetchTask = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(app.util.BigDecimalUtils.applySchedulers(q, this.appSchedulers), errorHandler, () -> kotlin.Unit.INSTANCE, successHandler);
        }
    }

    /** The name the leverage borrow-detail sheet calls observeCoinUnit by. */
    public final LiveData<CoinUnit> getCoinUnit(String unit) {
        return observeCoinUnit(unit);
    }

    public final LiveData<CoinUnit> observeCoinUnit(final String unit) {
        // Each call builds a new mapped LiveData that re-runs CoinUnitLookup on every new
        // coinUnitMap value, yielding null when the unit is absent from the map.
        return app.util.ViewUtils.mapLiveData(this.coinUnitMap, new CoinUnitLookup(unit));
    }

    public final class LegalRateErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public LegalRateErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable th) {
            if (th != null) {
                // The error replaces the loading state, while coinUnitMap keeps its previous
                // value, so per-unit LiveData keep showing the last loaded units.
                CoinUnitRepository.this.legalRateState.setValue(new ErrorResource(th));
                com.orhanobut.logger.Logger.e(th, "FetchLegalRateTask");
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    public final class LegalRateHandler extends Lambda<Unit> implements Function1<List<? extends CoinUnit>, Unit> {
        public LegalRateHandler() {
            super(1);
        }

        @Override
        public Unit invoke(List<? extends CoinUnit> list) {
            final List<? extends CoinUnit> it = list;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // The success state carries the raw list in server order and is set before the map, so
            // list observers are updated first.
            CoinUnitRepository.this.legalRateState.setValue(new Success(it));
            final HashMap<String, CoinUnit> hashMap = new HashMap<String, CoinUnit>();
            for (final CoinUnit coinUnit2 : it) {
                // Later entries with the same coin type overwrite earlier ones, so the map can
                // hold fewer units than the list.
                hashMap.put(coinUnit2.getCoinType(), coinUnit2);
            }
            CoinUnitRepository.this.coinUnitMap.setValue(hashMap);
            return Unit.INSTANCE;
        }
    }

    public final class UnitSelector extends Lambda<LiveData<CoinUnit>> implements Function1<String, LiveData<CoinUnit>> {
        public UnitSelector() {
            super(1);
        }

        @Override
        public LiveData<CoinUnit> invoke(String s) {
            final String it = s;
            LiveData<CoinUnit> observeCoinUnit;
            // A null preference value yields a null source instead of a lookup.
            if (it != null) {
                observeCoinUnit = CoinUnitRepository.this.observeCoinUnit(it);
            }
            else {
                observeCoinUnit = null;
            }
            return observeCoinUnit;
        }
    }

    /** The spot form's name for {@link #observeCoinUnit}. */
    public final LiveData<CoinUnit> coinUnit(String unit) {
        return observeCoinUnit(unit);
    }
}
