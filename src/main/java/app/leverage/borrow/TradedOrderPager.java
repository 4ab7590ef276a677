package app.leverage.borrow;

import app.account.remote.TransactionRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.util.BigDecimalUtils;

import io.bithumb.android.model.remote.ListDataBean;
import io.bithumb.android.model.remote.TradedOrder;

import java.util.List;

/**
 * Pages traded orders for one symbol with no order id and no date filter.
 */
public final class TradedOrderPager extends PagingDataSource
{
    public final SchedulerPair appSchedulers;
    public final TransactionRepository dataSource;
    public final String symbol;

    public TradedOrderPager(TransactionRepository transactionDataSource,
            SchedulerPair appSchedulers, String symbol)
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

        this.dataSource = transactionDataSource;
        this.appSchedulers = appSchedulers;
        this.symbol = symbol;
    }

    @Override
    public d.c.a.b.f createLoadMoreRequest(final List list, int pageSize) {
        if (list == null) {
            w0.x.c.i.i("currentData");
            throw null;
        }
        d.c.a.b.f obs = dataSource
                .getTradedOrders((fetchFrom() / pageSize) + 1, pageSize, symbol, null, null, null)
                .m(new d.c.a.e.g<ListDataBean<TradedOrder>, List<TradedOrder>>() {
                    @Override
                    public List<TradedOrder> apply(ListDataBean<TradedOrder> it) {
                        // The server's count becomes the total and decides whether more pages
                        // remain.
                        setTotalCount(it.getNum());
                        return it.getList();
                    }
                });
        w0.x.c.i.c(obs, "transactionDataSource\n  \u2026    it.list\n            }");
        return BigDecimalUtils.applySchedulers(obs,appSchedulers);
    }

    @Override
    public d.c.a.b.f<List<TradedOrder>> createInitialRequest(boolean retry, int pageSize)
    {
        d.c.a.b.f obs = this.dataSource
                .getTradedOrders(1, pageSize, this.symbol, null, null, null)
                .m(new d.c.a.e.g<ListDataBean<TradedOrder>, List<TradedOrder>>()
                {
                    @Override
                    public List<TradedOrder> apply(ListDataBean<TradedOrder> listDataBean) {
                        setTotalCount(listDataBean.getNum());
                        return listDataBean.getList();
                    }
                });
        w0.x.c.i.c(obs, "transactionDataSource\n  \u2026    it.list\n            }");
        return BigDecimalUtils.applySchedulers(obs,appSchedulers);
    }
}
