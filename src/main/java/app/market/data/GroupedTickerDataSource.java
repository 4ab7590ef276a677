/*
 * Paging source for the ticker list grouped by initial. Its one request fetches the trade tickers,
 * lets TradeTickerObserver see each raw list, groups it with GroupTickersMapper and moves it onto
 * the app schedulers. Paging is off: canLoadMore returns false and createLoadMoreRequest throws on
 * every call. groupedTickers exposes the inherited state LiveData that these loads feed.
 */
package app.market.data;

import android.annotation.SuppressLint;

import app.util.BigDecimalUtils;

import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import home.ticker.list.MarketListItem;
import app.kline2.TradeTickerObserver;
import app.kline2.TradeTickerRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GroupedTickerDataSource extends PagingDataSource {

    public final TradeTickerRepository tradeTickerRepository;
    public final SchedulerPair appSchedulers;

    public GroupedTickerDataSource(TradeTickerRepository tradeTickerRepository, SchedulerPair appSchedulers) {
        super(0, 0, 3);
        // Both dependencies are required; a null one fails the Kotlin parameter check before any
        // field is set.
        if (tradeTickerRepository == null) {
            Intrinsics.checkNotNullParameter(null, "tradeTickerRepository");
            throw null;
        }

        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }

        this.tradeTickerRepository = tradeTickerRepository;
        this.appSchedulers = appSchedulers;
    }

    @SuppressLint({"CheckResult"})
    @Override
    public io.reactivex.rxjava3.core.Observable<List<MarketListItem>> createInitialRequest(boolean isAppend, int pageSize) {
        TradeTickerRepository repository = this.tradeTickerRepository;
        // doOnNext runs before the map, so the observer receives each emission's tickers ungrouped
        // and in their original order.
        io.reactivex.rxjava3.core.Observable execute = repository.transactionDataSource.fetchTradeTickers().doOnNext(new TradeTickerObserver<>(repository));
        Intrinsics.checkNotNullExpressionValue(execute, "transactionDataSource\n  …veValue(it)\n            }");
        execute = execute.map(GroupTickersMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(execute, "tradeTickerRepository\n  …st.toList()\n            }");
        return BigDecimalUtils.applySchedulers(execute, appSchedulers);
    }

    @Override
    public io.reactivex.rxjava3.core.Observable createLoadMoreRequest(List currentData, int pageSize) {
        // A non-null list gets an IllegalStateException with a "cannot load more" message and a
        // null one fails the Kotlin parameter check, so this method never returns.
        if (currentData != null) {
            throw new IllegalStateException("不能加载更多".toString());
        }
        Intrinsics.checkNotNullParameter(null, "currentData");
        throw null;
    }

    @Override
    public boolean canLoadMore() {
        return false;
    }

    @Override
    public void loadData(boolean isAppend) {
        super.loadData(isAppend);
    }

    /** The grouped list's states (the search screen observes and filters it); the first call loads it. */
    public final androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<MarketListItem>> groupedTickers() {
        return getState();
    }
}
