package app.leverage.borrow;

import app.account.remote.TransactionRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.util.BigDecimalUtils;

import io.bithumb.android.model.remote.TradedOrder;

import java.util.List;

/**
 * Loads all traded fills of a single order in one request. It never pages.
 */
public final class SingleTradedOrderPager extends PagingDataSource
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
            w0.x.c.i.i("transactionDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            w0.x.c.i.i("appSchedulers");
            throw null;
        }
        if (symbol == null) {
            w0.x.c.i.i("symbol");
            throw null;
        }
        if (orderId == null) {
            w0.x.c.i.i("orderId");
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
        if (initialData != null)
            return true;
        w0.x.c.i.i("initialData");
        throw null;
    }

    @Override
    public d.c.a.b.f<List<TradedOrder>> createInitialRequest(boolean refresh, int pageSize)
    {
        // Uses Integer.MAX_VALUE as the page size so all fills come back in one page. Here the
        // scheduler transform is applied before the mapping, unlike the other pagers.
        d.c.a.b.f map = BigDecimalUtils.applySchedulers(dataSource.getTradedOrders(1, 2147483647, symbol, orderId, null, null), appSchedulers).m(ListDataMapper.INSTANCE);
        w0.x.c.i.c(map, "transactionDataSource\n  \u2026    it.list\n            }");
        return map;
    }

    @Override
    public d.c.a.b.f createLoadMoreRequest(List currentData, int pageSize)
    {
        if (currentData != null) {
            // Paging is disabled via canLoadMore, so reaching this is an error.
            throw new IllegalStateException("不能加载更多".toString());
        }
        w0.x.c.i.i("currentData");
        throw null;
    }
}
