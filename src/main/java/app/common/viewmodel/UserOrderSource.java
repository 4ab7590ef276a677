/*
 * Pages the logged-in user's orders for symbol through fetchOrderList. The first request returns
 * an empty list when logged out or with no symbol. Otherwise it fetches page 1 and turns an
 * expired-token ApiException into an empty list through OrderErrorHandler. Load-more is offered
 * only with a symbol and a login, and its request then fetches the next page worked out from the
 * item count. Both remote requests store the total through setTotalCount and run on the given
 * schedulers.
 */
package app.common.viewmodel;

import app.account.remote.TransactionRepository;

import app.session.SessionManager;

import app.base2.PagingDataSource;

import app.concurrent.dispatch.SchedulerPair;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

import io.bithumb.android.model.remote.ListDataBean;
import io.bithumb.android.model.remote.OrderBean;

import java.util.Collections;
import java.util.List;

import app.util.BigDecimalUtils;

public final class UserOrderSource extends PagingDataSource<OrderBean> {

  /**
   * Assigned directly. Changing it does not start a reload by itself, and the next load uses the
   * new value.
   */
  public String symbol;

  public final TransactionRepository dataSource;

  public final SessionManager userSessionManager;

  public final SchedulerPair schedulers;

  @Override
  public boolean canLoadMore() {
    // Load-more depends on this check, since createLoadMoreRequest itself does not test login or
    // symbol.
    return symbol != null && userSessionManager.isLoggedIn();
  }

  @Override public Observable<List<OrderBean>> createLoadMoreRequest(List currentData, int pageSize) {
    // For example, 10 items with pageSize 10 asks for page 2.
    int pageIndex = getItemCount() / pageSize + 1;
    Observable<List<OrderBean>> observable = dataSource.fetchOrderList(pageIndex, pageSize, symbol)
        .map(new Function<ListDataBean<OrderBean>, List<OrderBean>>() {
          @Override
          public List<OrderBean> apply(ListDataBean<OrderBean> tradedOrderListDataBean) throws Exception {
            setTotalCount(tradedOrderListDataBean.getNum());
            return tradedOrderListDataBean.getList();
          }
        });
    return BigDecimalUtils.applySchedulers(observable, schedulers);
  }

  @Override
  public void loadData(boolean forceRefresh) {
    super.loadData(forceRefresh);
  }

  @Override
  public Observable<List<OrderBean>> createInitialRequest(boolean refresh, int pageSize) {
    Observable<List<OrderBean>> observable;
    // The empty-list branch below skips both the remote call and the schedulers.
    if (userSessionManager.isLoggedIn() && symbol != null) {
      // onErrorResumeNext sits after map, so errors from the request and from the mapping both
      // reach the handler.
      observable = dataSource.fetchOrderList(1, pageSize, symbol)
          .map(new Function<ListDataBean<OrderBean>, List<OrderBean>>() {
            @Override
            public List<OrderBean> apply(ListDataBean<OrderBean> tradedOrderListDataBean) throws Exception {
              setTotalCount(tradedOrderListDataBean.getNum());
              return tradedOrderListDataBean.getList();
            }
          })
          .onErrorResumeNext(OrderErrorHandler.INSTANCE);
      return BigDecimalUtils.applySchedulers(observable, schedulers);
    } else {
      return Observable.just(Collections.<OrderBean>emptyList());
    }
  }

  public UserOrderSource(
      TransactionRepository dataSource,
      SessionManager userSessionManager,
      SchedulerPair schedulers
      ) {
    super(100, 10);

    this.dataSource = dataSource;
    this.userSessionManager = userSessionManager;
    this.schedulers = schedulers;
  }

  /** The open orders of {@link #symbol}, loaded on first use (the spot screen's list). */
  public androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<OrderBean>> orders() {
    // Exposes the base class's state as the observed list of orders and their paging state.
    return getState();
  }
}
