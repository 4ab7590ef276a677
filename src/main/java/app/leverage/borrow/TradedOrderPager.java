/*
 * Pages through the traded-order history of one symbol. The base PagingDataSource calls
 * createInitialRequest for page 1 and createLoadMoreRequest for later pages. Both pass the symbol
 * with the other three filters null, store the server's total through setTotalCount, emit just the
 * list and apply the given SchedulerPair. The symbol is fixed at construction.
 */
package app.leverage.borrow;

import app.account.remote.TransactionRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.util.BigDecimalUtils;

import io.bithumb.android.model.remote.ListDataBean;
import io.bithumb.android.model.remote.TradedOrder;

import java.util.List;

public final class TradedOrderPager extends PagingDataSource
{
    public final SchedulerPair appSchedulers;
    public final TransactionRepository dataSource;
    /**
     * Required and final, because the constructor rejects null; no request path here handles a
     * missing symbol.
     */
    public final String symbol;

    public TradedOrderPager(TransactionRepository transactionDataSource,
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

    @Override
    public io.reactivex.rxjava3.core.Observable createLoadMoreRequest(final List list, int pageSize) {
        if (list == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currentData");
            throw null;
        }
        // The page number comes from the items already held. 60 items with pageSize 20 gives (60 /
        // 20) + 1 = 3, and 59 items gives 2 + 1 = 3 too, since the division rounds down.
        io.reactivex.rxjava3.core.Observable obs = dataSource
                .fetchOrderHistory((getItemCount() / pageSize) + 1, pageSize, symbol, null, null, null)
                .map(new io.reactivex.rxjava3.functions.Function<ListDataBean<TradedOrder>, List<TradedOrder>>() {
                    @Override
                    public List<TradedOrder> apply(ListDataBean<TradedOrder> it) {
                        // Set on every page, so the latest response's count replaces any earlier
                        // total.
                        setTotalCount(it.getNum());
                        return it.getList();
                    }
                });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obs, "transactionDataSource\n  \u2026    it.list\n            }");
        return BigDecimalUtils.applySchedulers(obs,appSchedulers);
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<List<TradedOrder>> createInitialRequest(boolean retry, int pageSize)
    {
        // There is no login check or error fallback here, unlike OpenOrderPager; a failed request
        // reaches the base source as an error.
        io.reactivex.rxjava3.core.Observable obs = this.dataSource
                .fetchOrderHistory(1, pageSize, this.symbol, null, null, null)
                .map(new io.reactivex.rxjava3.functions.Function<ListDataBean<TradedOrder>, List<TradedOrder>>()
                {
                    @Override
                    public List<TradedOrder> apply(ListDataBean<TradedOrder> listDataBean) {
                        setTotalCount(listDataBean.getNum());
                        return listDataBean.getList();
                    }
                });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obs, "transactionDataSource\n  \u2026    it.list\n            }");
        return BigDecimalUtils.applySchedulers(obs,appSchedulers);
    }
}
