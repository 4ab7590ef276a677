/*
 * Holds the latest map from unit to rate in rateMap and keeps it current by polling the
 * transaction service. fetchRateMap is a single request that posts its map on arrival.
 * refreshRateMap wraps that request in a loop that waits thirty seconds, repeats without end and
 * resubscribes after network errors. It keeps the subscription in rateDisposable so that only one
 * loop runs at a time. getUnitRate and its aliases derive a single unit's rate from rateMap.
 */
package app.agreement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.TransactionRepository;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.RateMapBean;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class RateMapRepository {
    public final TransactionRepository transactionDataSource;
    public final SchedulerPair appSchedulers;
    public final MutableLiveData<Map<String, Double>> rateMap;
    /**
     * Set by refreshRateMap and cleared by its error handler; a null or disposed value lets
     * refreshRateMap start a new loop.
     */
    public volatile Disposable rateDisposable;

    public RateMapRepository(TransactionRepository transactionDataSource, SchedulerPair appSchedulers) {
        if (transactionDataSource == null) {
            Intrinsics.checkNotNullParameter(null, "transactionDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
        this.transactionDataSource = transactionDataSource;
        this.appSchedulers = appSchedulers;
        this.rateMap = new MutableLiveData<>();
    }

    public final Observable<RateMapBean> fetchRateMap() {
        Observable<RateMapBean> observable2 = ApiResultKt.mapToData(this.transactionDataSource.transactionService.getRateMap()).doOnNext(new Consumer() {
            @Override
            public void accept(Object obj) {
                RateMapBean rateMapBean = (RateMapBean) obj;
                // postValue may be called from any thread; when several posts land before the main
                // thread runs, only the last one is delivered.
                RateMapRepository.this.rateMap.postValue(rateMapBean.getRateMap());
            }
        });
        return observable2;
    }

    public final LiveData<Double> getUnitRate(final String unit) {
        if (unit != null) {
            // Transformations.map makes a new LiveData on each call, and it recomputes only while
            // observed; the result is null before any map arrives or when the unit is not a key,
            // e.g. {A=2.0} gives 2.0 for A and null for B.
            return androidx.lifecycle.TransformationsKt.map(this.rateMap, new Function1() {
                @Override
                public Object invoke(Object obj) {
                    Map it = (Map) obj;
                    return it != null ? (Double) it.get(unit) : null;
                }
            });
        }
        Intrinsics.checkNotNullParameter(null, "unit");
        throw null;
    }

    public final void refreshRateMap() {
        Disposable disposable = this.rateDisposable;
        if (disposable == null || disposable.isDisposed()) {
            // Retries up to 12 times, only on network-related errors.
            Observable retry = fetchRateMap().delay(30L, TimeUnit.SECONDS, Schedulers.computation(), true).subscribeOn(this.appSchedulers.secondScheduler).repeat().retry(12L, RetryablePredicate.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(retry, "fetchRateMap()\n         \u2026ception\n                }");
            final class RateMapHandler extends Lambda implements Function1 {
                public RateMapHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    RateMapBean it = (RateMapBean) obj;
                    MutableLiveData<Map<String, Double>> mutableLiveData = RateMapRepository.this.rateMap;
                    Map<String, Double> rateMap = it.getRateMap();
                    // The map is posted twice each round: once by fetchRateMap's doOnNext when the
                    // response arrives, and again here after the delay.
                    mutableLiveData.postValue(rateMap);
                    return Unit.INSTANCE;
                }
            }
            RateMapHandler onNext = new RateMapHandler();
            final class RateMapErrorHandler extends Lambda implements Function1 {
                public RateMapErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    Throwable it = (Throwable) obj;
                    if (it != null) {
                        com.orhanobut.logger.Logger.e(it, "FetchRateMapTask");
                        // Clearing the field lets the next refreshRateMap call start a fresh loop.
                        RateMapRepository.this.rateDisposable = null;
                        return Unit.INSTANCE;
                    }
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            }
            // subscribeBy takes the error, complete and next handlers in that order; repeat keeps
            // resubscribing, so the complete handler is never reached.
            this.rateDisposable = SubscribersKt.subscribeBy(retry, new RateMapErrorHandler(), () -> kotlin.Unit.INSTANCE, onNext);
        }
    }

    /** The spot form's names: a unit's rate, and reloading the rates. */
    public final LiveData<Double> rate(String unit) {
        return getUnitRate(unit);
    }

    public final void refresh() {
        refreshRateMap();
    }
    /** The same refresh as refreshRateMap, as the spot asset list calls it. */
    public final void update() {
        refreshRateMap();
    }

    /** The same rate as getUnitRate, as the asset totals call it. */
    public final LiveData<Double> forCoin(String coin) {
        return getUnitRate(coin);
    }

    /** The same rate as getUnitRate, as the loan totals call it. */
    public final LiveData<Double> getCoinUnit(String coin) {
        return getUnitRate(coin);
    }

    /** The same rate as getUnitRate, as the loan coin detail calls it. */
    public final LiveData<Double> getCoinPrice(String coin) {
        return getUnitRate(coin);
    }
}
