/*
 * Supplies the coin-unit list as a single-page paging source: it fetches units from the basic-data
 * service, passes the API result through mapToData, caches it and returns it on the injected
 * schedulers. Load-more is switched off through canLoadMore, and a load-more request throws
 * IllegalStateException.
 */
package app.setting;

import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.kline2.BasicDataSourceWrapper;
import app.kline2.CoinUnitListTypeToken;

import io.reactivex.rxjava3.core.Observable;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.CoinUnit;

import java.util.List;

import com.zchu.rxcache.RxCache;

public final class CoinUnitRepository extends PagingDataSource {

    public final BasicDataSourceWrapper basicDataRepository;

    public final SchedulerPair appSchedulers;

    public CoinUnitRepository(BasicDataSourceWrapper basicDataRepository, SchedulerPair appSchedulers) {
        // both base class arguments left at their defaults
        super(0, 0, 3);
        this.basicDataRepository = basicDataRepository;
        this.appSchedulers = appSchedulers;
    }

    @Override
    public Observable<List<CoinUnit>> createInitialRequest(boolean forceInvalidate, int pageSize) {

        Observable coinUnitsObservable = ApiResultKt.mapToData(basicDataRepository.basicDataSource.basicService.getCoinUnits());

        // Here mapToData runs before caching, so the cache under
        // "BasicDataRepository.fetchCoinUnits" receives the already-mapped stream; the timeout is
        // 5 × 60 × 1000 = 300000 ms, five minutes.
        Observable coinUnitsCacheObservable = coinUnitsObservable.compose(RxCache.getDefault().transformObservable("BasicDataRepository.fetchCoinUnits", new CoinUnitListTypeToken().getType(), new com.zchu.rxcache.stategy.FirstCacheTimeoutStrategy(5 * 60 * 1000L)));
        Observable coinUnitsMapFuncObservable = coinUnitsCacheObservable.map(new com.zchu.rxcache.data.CacheResult.MapFunc<>());
        return app.util.BigDecimalUtils.applySchedulers(coinUnitsMapFuncObservable, this.appSchedulers);
    }

    @Override
    public Observable createLoadMoreRequest(List currentData, int nextPage) {
        throw new IllegalStateException("不能加载更多");
    }

    /**
     * Fixed false, because the whole unit list arrives in one response.
     */
    public boolean isLoadMoreEnabled() {
        return false;
    }

    /** The paging base asks canLoadMore; here that is isLoadMoreEnabled. */
    @Override
    public boolean canLoadMore() {
        return isLoadMoreEnabled();
    }

}
