/*
 * Pages one symbol's traded-order history through fetchTradedOrderHistory, with null for both date
 * arguments on every request. The first request asks for page 1, and load-more works out the next
 * page from the item count. Each response stores its total through setTotalCount and returns its
 * list, and both run on the given schedulers.
 */
package app.common.viewmodel;

import app.account.remote.TransactionRepository;

import app.base2.PagingDataSource;

import app.concurrent.dispatch.SchedulerPair;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

import io.bithumb.android.model.remote.ListDataBean;
import io.bithumb.android.model.remote.TradedOrder;

import java.util.List;

import app.util.BigDecimalUtils;

public final class TradedOrderSource extends PagingDataSource<TradedOrder> {

  public final TransactionRepository dataSource;

  public final SchedulerPair schedulers;

  public final String symbol;

  public TradedOrderSource(
      TransactionRepository dataSource,
      SchedulerPair schedulers,
      String symbol
  ) {
    super();
    this.dataSource = dataSource;
    this.schedulers = schedulers;
    this.symbol = symbol;
  }

  @Override public Observable<List<TradedOrder>> createLoadMoreRequest(List currentData, int pageSize) {
    // For example, 40 items with pageSize 20 asks for page 40/20+1 = 3. A partial last page such
    // as 45 items also gives page 3.
    int pageIndex = getItemCount() / pageSize + 1;
    // Both date arguments are null here and in the first request, so the range is left to the
    // repository.
    Observable<List<TradedOrder>> observable = dataSource.fetchTradedOrderHistory(pageIndex, pageSize, symbol, null, null)
        .map(new Function<ListDataBean<TradedOrder>, List<TradedOrder>>() {
          @Override
          public List<TradedOrder> apply(ListDataBean<TradedOrder> tradedOrderListDataBean) throws Exception {
            // The total comes from each response, so the latest page decides the count.
            setTotalCount(tradedOrderListDataBean.getNum());
            return tradedOrderListDataBean.getList();
          }
        });
    return BigDecimalUtils.applySchedulers(observable, schedulers);
  }

  @Override
  public Observable<List<TradedOrder>> createInitialRequest(boolean refresh, int pageSize) {
    Observable<List<TradedOrder>> observable = dataSource.fetchTradedOrderHistory(1, pageSize, symbol, null, null)
        .map(new Function<ListDataBean<TradedOrder>, List<TradedOrder>>() {
          @Override
          public List<TradedOrder> apply(ListDataBean<TradedOrder> tradedOrderListDataBean) throws Exception {
            setTotalCount(tradedOrderListDataBean.getNum());
            return tradedOrderListDataBean.getList();
          }
        });
    return BigDecimalUtils.applySchedulers(observable, schedulers);
  }
}
