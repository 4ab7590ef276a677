/*
 * Pages through order history for one symbol, filtered by an optional start and end date. The base
 * PagingDataSource calls createInitialRequest for page 1 and createLoadMoreRequest for later
 * pages. Both send the same symbol and dates, record the server's total through setTotalCount, and
 * emit only the list on the given SchedulerPair. Once the first initial request has set
 * initialized, a real change to either date invokes onDateChanged so the list reloads from page
 * one.
 */
package app.leverage.borrow;

import app.account.remote.TransactionRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.util.BigDecimalUtils;

import io.bithumb.android.model.remote.ListDataBean;
import io.bithumb.android.model.remote.OrderBean;

import java.util.Date;
import java.util.List;

public final class DateRangeOrderPager extends PagingDataSource
{
    /**
     * False until the first createInitialRequest, so dates set while the pager is being configured
     * are only stored and trigger no reload.
     */
    public boolean initialized;
    public final SchedulerPair appSchedulers;
    public final TransactionRepository dataSource;
    public final String symbol;
    /**
     * Either date may be null; both are passed to getOrderHistory as they stand on every request.
     */
    public Date startDate;
    public Date endDate;
    /** Reloads from the first page when a date changes (the list's refresh). */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDateChanged = retryRefresh;

    public DateRangeOrderPager(TransactionRepository transactionDataSource,
            SchedulerPair appSchedulers, String symbol)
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

        this.dataSource = transactionDataSource;
        this.appSchedulers = appSchedulers;
        this.symbol = symbol;
    }

    public final void setEndDate(Date date)
    {
        // Kotlin's areEqual treats two nulls as equal, so assigning the same date, or null twice,
        // changes nothing and never reloads.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.endDate, date)) {
            this.endDate = date;
            if (initialized) {
                onDateChanged.invoke();
            }
        }
    }

    public final void setStartDate(Date date)
    {
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.startDate, date)) {
            this.startDate = date;
            if (initialized) {
                onDateChanged.invoke();
            }
        }
    }

    @Override
    public io.reactivex.rxjava3.core.Observable createLoadMoreRequest(final List list, int pageSize) {
        if (list == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currentData");
            throw null;
        }
        // The page number comes from the items already held. With 40 items and pageSize 20, (40 /
        // 20) + 1 asks for page 3; integer division rounds down, so 45 items also give page 3.
        io.reactivex.rxjava3.core.Observable obs = dataSource
                .getOrderHistory((getItemCount() / pageSize) + 1, pageSize, symbol, startDate, endDate)
                .map(new io.reactivex.rxjava3.functions.Function<ListDataBean<OrderBean>, List<OrderBean>>() {
                    @Override
                    public List<OrderBean> apply(ListDataBean<OrderBean> it) {
                        // Runs on each response, so the latest page's count replaces any earlier
                        // total.
                        setTotalCount(it.getNum());
                        return it.getList();
                    }
                });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obs, "transactionDataSource\n  \u2026    it.list\n            }");
        return BigDecimalUtils.applySchedulers(obs,appSchedulers);
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<List<OrderBean>> createInitialRequest(boolean retry, int pageSize) {
        // Set before the request is built, so later date changes reload even if this first request
        // fails.
        this.initialized = true;
        io.reactivex.rxjava3.core.Observable obs = this.dataSource
                .getOrderHistory(1, pageSize, this.symbol, this.startDate, this.endDate)
                .map(new io.reactivex.rxjava3.functions.Function<ListDataBean<OrderBean>, List<OrderBean>>() {
                    @Override
                    public List<OrderBean> apply(ListDataBean<OrderBean> it) {
                        setTotalCount(it.getNum());
                        return it.getList();
                    }
                });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obs, "transactionDataSource\n  \u2026    it.list\n            }");
        return BigDecimalUtils.applySchedulers(obs,appSchedulers);
    }
}
