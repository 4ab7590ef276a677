package app.leverage.borrow;

import app.account.remote.TransactionRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.util.BigDecimalUtils;

import io.bithumb.android.model.remote.ListDataBean;
import io.bithumb.android.model.remote.OrderBean;

import java.util.Date;
import java.util.List;

/**
 * Pages order history for one symbol, filtered by an optional start and end date.
 */
public final class DateRangeOrderPager extends PagingDataSource
{
    /**
     * Stays false until the first initial request, so date changes made during setup trigger no
     * reload.
     */
    public boolean initialized;
    public final SchedulerPair appSchedulers;
    public final TransactionRepository dataSource;
    public final String symbol;
    public Date startDate;
    public Date endDate;

    public DateRangeOrderPager(TransactionRepository transactionDataSource,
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

    /**
     * Setting an equal date does nothing. A different date reloads only after the first initial
     * request.
     */
    public final void setEndDate(Date date)
    {
        if (!w0.x.c.i.b(this.endDate, date)) {
            this.endDate = date;
            if (initialized) {
                onDateChanged.invoke();
            }
        }
    }

    /**
     * Behaves like setEndDate. Setting startDate and endDate one after the other triggers two
     * reloads once initialized.
     */
    public final void setStartDate(Date date)
    {
        if (!w0.x.c.i.b(this.startDate, date)) {
            this.startDate = date;
            if (initialized) {
                onDateChanged.invoke();
            }
        }
    }

    @Override
    public d.c.a.b.f createLoadMoreRequest(final List list, int pageSize) {
        if (list == null) {
            w0.x.c.i.i("currentData");
            throw null;
        }
        d.c.a.b.f obs = dataSource
                .getOrderHistory((fetchFrom() / pageSize) + 1, pageSize, symbol, startDate, endDate)
                .m(new d.c.a.e.g<ListDataBean<OrderBean>, List<OrderBean>>() {
                    @Override
                    public List<OrderBean> apply(ListDataBean<OrderBean> it) {
                        // Updates the pager's total from the server's count on every page, so the
                        // most recent response wins.
                        setTotalCount(it.getNum());
                        return it.getList();
                    }
                });
        w0.x.c.i.c(obs, "transactionDataSource\n  \u2026    it.list\n            }");
        return BigDecimalUtils.applySchedulers(obs,appSchedulers);
    }

    @Override
    public d.c.a.b.f<List<OrderBean>> createInitialRequest(boolean retry, int pageSize) {
        // Set before the request is built, so date changes from now on trigger onDateChanged.
        this.initialized = true;
        d.c.a.b.f obs = this.dataSource
                .getOrderHistory(1, pageSize, this.symbol, this.startDate, this.endDate)
                .m(new d.c.a.e.g<ListDataBean<OrderBean>, List<OrderBean>>() {
                    @Override
                    public List<OrderBean> apply(ListDataBean<OrderBean> it) {
                        setTotalCount(it.getNum());
                        return it.getList();
                    }
                });
        w0.x.c.i.c(obs, "transactionDataSource\n  \u2026    it.list\n            }");
        return BigDecimalUtils.applySchedulers(obs,appSchedulers);
    }
}
