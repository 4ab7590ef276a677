/*
 * Loads all trades of one order, identified by symbol and orderId, as a single list.
 * createInitialRequest asks fetchOrderHistory for page 1, applies the given schedulers and unwraps
 * the list with ListDataMapper; no total count is set. canLoadMore is false,
 * isLastPageAfterRefresh is true for any list and createLoadMoreRequest throws, so the first
 * response is the whole result.
 */
package app.leverage.borrow;

import app.account.remote.TransactionRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.util.BigDecimalUtils;

import io.bithumb.android.model.remote.TradedOrder;

import java.util.List;

public final class SingleTradedOrderPager extends PagingDataSource<TradedOrder>
{
    public final SchedulerPair appSchedulers;
    public final TransactionRepository dataSource;
    public final String orderId;
    public final String symbol;

    public SingleTradedOrderPager(TransactionRepository transactionDataSource,
            SchedulerPair appSchedulers, String symbol, String orderId)
    {
        super(0, 0, 3);

        if (transactionDataSource == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "transactionDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
        if (symbol == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "symbol");
            throw null;
        }
        if (orderId == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "orderId");
            throw null;
        }

        this.dataSource = transactionDataSource;
        this.appSchedulers = appSchedulers;
        this.symbol = symbol;
        this.orderId = orderId;
    }

    @Override
    public boolean canLoadMore() {
        return false;
    }


    @Override
    public boolean isLastPageAfterRefresh(List initialData) {
        // True even for an empty list, so an order with no trades still ends paging after one
        // load.
        if (initialData != null)
            return true;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "initialData");
        throw null;
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<List<TradedOrder>> createInitialRequest(boolean refresh, int pageSize)
    {
        // 2147483647 is Integer.MAX_VALUE, so the single request asks for every trade and the
        // pageSize argument is ignored.
        io.reactivex.rxjava3.core.Observable map = BigDecimalUtils.applySchedulers(dataSource.fetchOrderHistory(1, 2147483647, symbol, orderId, null, null), appSchedulers).map(ListDataMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(map, "transactionDataSource\n  \u2026    it.list\n            }");
        return map;
    }

    @Override
    public io.reactivex.rxjava3.core.Observable createLoadMoreRequest(List currentData, int pageSize)
    {
        // Any non-null list throws IllegalStateException, and a null one fails the Kotlin null
        // check, so this method never returns.
        if (currentData != null) {
            throw new IllegalStateException("不能加载更多".toString());
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currentData");
        throw null;
    }
}
