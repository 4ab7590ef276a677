/*
 * A paging data source that loads the full ticker list for one market in a single request and
 * never pages further. The initial request fetches the tickers for marketSymbol from the
 * repository. When a plate id is set, it pairs that list with the coin-config map and keeps only
 * coins on that plate. The result goes through applySchedulers with the injected scheduler pair
 * and is published through the inherited state that getMarketsLiveData exposes.
 */
package app.favorite.markets;

import app.concurrent.dispatch.SchedulerPair;
import app.base2.PagingDataSource;
import app.kline2.TradeTickerRepository;
import app.agreement.CoinConfigCache;

import io.bithumb.android.model.remote.CoinConfig;
import io.bithumb.android.model.stream.TradeTicker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public class TickerListSource extends PagingDataSource<TradeTicker> {
    public final CoinConfigCache coinConfigTask;
    public final String marketSymbol;
    /**
     * A null plate id means no plate filtering; any other value limits the list to coins whose
     * config carries that plate id.
     */
    public final String plateId;
    public final SchedulerPair schedulers;
    public final TradeTickerRepository tickerRepository;

    /**
     * Only str may be null. Every other argument fails Kotlin's null check, and no field is
     * assigned unless all checks pass.
     */
    public TickerListSource(TradeTickerRepository tradeTickerRepository, CoinConfigCache fetchCoinConfigTask, SchedulerPair appSchedulers, String marketSymbol, String str) {
        super(0, 0, 3);
        if (tradeTickerRepository == null) {
            Intrinsics.checkNotNullParameter(null, "tradeTickerRepository");
            throw null;
        } else if (fetchCoinConfigTask == null) {
            Intrinsics.checkNotNullParameter(null, "fetchCoinConfigTask");
            throw null;
        } else if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        } else if (marketSymbol != null) {
            this.tickerRepository = tradeTickerRepository;
            this.coinConfigTask = fetchCoinConfigTask;
            this.schedulers = appSchedulers;
            this.marketSymbol = marketSymbol;
            this.plateId = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "marketSymbol");
            throw null;
        }
    }

    /** The list's state (loading, its tickers, an error), as the market pages name it; the first look loads it. */
    public final androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<TradeTicker>> getMarketsLiveData() {
        return getState();
    }

    /**
     * Returns false because the list is complete after the initial request; createLoadMoreRequest
     * throws if it is called anyway.
     */
    @Override
    public boolean canLoadMore() {
        return false;
    }

    @Override
    public void loadData(boolean refresh) {
        super.loadData(refresh);
    }

    @Override
    public Observable<List<TradeTicker>> createInitialRequest(boolean refresh, int size) {
        Observable<List<TradeTicker>> fetchTradeTickers = this.tickerRepository.fetchTradeTickers(this.marketSymbol);
        String str = this.plateId;
        if (str != null) {
            // keep only the tickers whose base coin belongs to this plate
            fetchTradeTickers = fetchTradeTickers.zipWith(this.coinConfigTask.fetchCoinConfigMap(), new BiFunction() {
                @Override // d.c.a.e.b
                public final Object apply(Object t, Object u) {
                    Intrinsics.checkNotNullExpressionValue(t, "t");
                    Intrinsics.checkNotNullExpressionValue(u, "u");
                    Map map = (Map) u;
                    Iterable tickers = (List) t;
                    Collection filtered = new ArrayList<>();
                    for (Object element : tickers) {
                        // The base coin is the text before the first "-", for example "BTC" from
                        // "BTC-KRW", or the whole symbol if there is no "-". A coin missing from
                        // the map gives a null plate id, which never equals the non-null plateId,
                        // so that ticker is dropped.
                        CoinConfig coin = (CoinConfig) map.get((String) kotlin.text.StringsKt.split(((TradeTicker) element).getSymbol(), new String[]{"-"}, false, 0).get(0));
                        if (Intrinsics.areEqual(coin != null ? coin.getPlateId() : null, TickerListSource.this.plateId)) {
                            filtered.add(element);
                        }
                    }
                    return filtered;
                }
            });
            Intrinsics.checkNotNullExpressionValue(fetchTradeTickers, "zipWith(other, BiFunctio\u2026-> zipper.invoke(t, u) })");
        }
        // Both the filtered and the unfiltered request pass through applySchedulers with the
        // injected scheduler pair before being returned.
        return app.util.BigDecimalUtils.applySchedulers(fetchTradeTickers, this.schedulers);
    }

    @Override
    public Observable<List<TradeTicker>> createLoadMoreRequest(List<? extends TradeTicker> currentData, int nextPage) {
        // Paging is not supported here. A non-null list throws IllegalStateException and a null
        // one fails the null check, so this method never returns a request.
        if (currentData != null) {
            throw new IllegalStateException("不能加载更多".toString());
        }
        Intrinsics.checkNotNullParameter(null, "currentData");
        throw null;
    }
}
