/*
 * Paging source for the tickers of one market, optionally narrowed to one plate.
 * createInitialRequest fetches the tickers for marketSymbol; when plateId is set, it zips them
 * with the coin config map and keeps only tickers whose base coin's config carries that plate id,
 * then applies the app schedulers. Paging is off: canLoadMore returns false and
 * createLoadMoreRequest throws on every call.
 */
package app.market.data;

import app.util.BigDecimalUtils;

import io.bithumb.android.model.remote.CoinConfig;
import io.bithumb.android.model.stream.TradeTicker;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.kline2.TradeTickerRepository;
import app.agreement.CoinConfigCache;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 板块列表数据加载
 */
public final class TickerPlateDataSource extends PagingDataSource {

    public final TradeTickerRepository tradeTickerRepository;
    public final CoinConfigCache fetchCoinConfigTask;
    public final SchedulerPair appSchedulers;
    public final String marketSymbol;
    public final String plateId;

    /**
     * tradeTickerRepository, fetchCoinConfigTask, appSchedulers and marketSymbol must be non-null,
     * while plateId may be null, which turns plate filtering off.
     */
    public TickerPlateDataSource(TradeTickerRepository tradeTickerRepository, CoinConfigCache fetchCoinConfigTask, SchedulerPair appSchedulers, String marketSymbol, String plateId) {
        super(0, 0, 3);
        if (tradeTickerRepository == null) {
            Intrinsics.checkNotNullParameter(null, "tradeTickerRepository");
            throw null;
        }

        if (fetchCoinConfigTask == null) {
            Intrinsics.checkNotNullParameter(null, "fetchCoinConfigTask");
            throw null;
        }

        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }

        if (marketSymbol == null) {
            Intrinsics.checkNotNullParameter(null, "marketSymbol");
            throw null;
        }

        this.tradeTickerRepository = tradeTickerRepository;
        this.fetchCoinConfigTask = fetchCoinConfigTask;
        this.appSchedulers = appSchedulers;
        this.marketSymbol = marketSymbol;
        this.plateId = plateId;
    }

    @Override
    public boolean canLoadMore() {
        return false;
    }

    @Override
    public void loadData(boolean isAppend) {
        super.loadData(isAppend);
    }

    @Override
    public Observable<List<TradeTicker>> createInitialRequest(boolean isAppend, int pageSize) {
        Observable execute = tradeTickerRepository.fetchTradeTickers(marketSymbol);
        if (plateId != null) {
            BiFunction u = (BiFunction)(new BiFunction() {
                @Override
                public final Object apply(Object t, Object u) {
                    Intrinsics.checkNotNullExpressionValue(t, "t");
                    Intrinsics.checkNotNullExpressionValue(u, "u");
                    Map config = (Map) u;
                    Iterable data = (List) t;
                    Collection destination = new ArrayList();
                    Iterator iterator = data.iterator();

                    while(iterator.hasNext()) {
                        Object element = iterator.next();
                        // The config key is the symbol's text before the first "-": BTC-USDT looks
                        // up BTC, and a symbol without "-" is looked up whole.
                        CoinConfig coinConfig = (CoinConfig) config.get((String) StringsKt.split(((TradeTicker)element).getSymbol(), new String[]{"-"}, false, 0).get(0));
                        // plateId is non-null in this branch, so a ticker with no config entry, or
                        // a config with a null plate id, never matches and is dropped.
                        if (Intrinsics.areEqual(coinConfig != null ? coinConfig.getPlateId() : null, plateId)) {
                            destination.add(element);
                        }
                    }

                    // The filtered list keeps the tickers' original order.
                    return destination;
                }
            });
            // zipWith pairs the n-th ticker list with the n-th config map, so it waits for both
            // and emits only as many lists as the shorter stream delivers.
            execute = execute.zipWith(fetchCoinConfigTask.fetchCoinConfigMap(), u);
            Intrinsics.checkNotNullExpressionValue(execute, "zipWith(other, BiFunctio…-> zipper.invoke(t, u) })");
        }

        return BigDecimalUtils.applySchedulers(execute, appSchedulers);
    }

    @Override
    public Observable createLoadMoreRequest(List currentData, int pageSize) {
        // A non-null list gets an IllegalStateException with a "cannot load more" message and a
        // null one fails the Kotlin parameter check, so no call returns.
        if (currentData != null) {
            throw new IllegalStateException("不能加载更多".toString());
        }
        Intrinsics.checkNotNullParameter(null, "currentData");
        throw null;
    }
}
