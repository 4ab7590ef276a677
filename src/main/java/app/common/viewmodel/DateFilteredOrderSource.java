/*
 * Pages one symbol's traded orders within a start and end date, fetched from
 * TransactionRepository.fetchTradedOrderPage. The first request asks for page 1 and sets
 * loadStarted. Load-more works out the next page from the item count. Each response stores its
 * total count through setTotalCount before its list is returned, and both requests run on the
 * given schedulers. The date setters store a changed date and, once the first load has run, reload
 * from page 1 through reloadAction.
 */
package app.common.viewmodel;

import app.account.remote.TransactionRepository;

import app.base2.PagingDataSource;

import app.concurrent.dispatch.SchedulerPair;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

import io.bithumb.android.model.remote.ListDataBean;
import io.bithumb.android.model.remote.OrderBean;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.util.BigDecimalUtils;

/**
 * A {@link PagingDataSource} that fetches [OrderBean]s between a range
 * of date.
 */
public final class DateFilteredOrderSource extends PagingDataSource<OrderBean> {

  public final TransactionRepository dataSource;

  public final SchedulerPair schedulers;

  public final String symbol;

  /**
   * Both dates start as null and are passed to the repository as they are, null or not.
   */
  public Date startDate, endDate;

  /**
   * Set by createInitialRequest. Until then the date setters only store the new value, and the
   * first request uses it.
   */
  public boolean loadStarted;

  /** Reloads the list from its first page (a date change after the first load). */
  public final kotlin.jvm.functions.Function0<kotlin.Unit> reloadAction = retryRefresh;

  public DateFilteredOrderSource(
      TransactionRepository dataSource,
      SchedulerPair schedulers,
      String symbol
      ) {
    super();

    this.dataSource = dataSource;
    this.schedulers = schedulers;
    this.symbol = symbol;
  }

  @Override public Observable<List<OrderBean>> createLoadMoreRequest(List currentData, int pageSize) {
    // Integer division gives the next page. For example, 20 items with pageSize 10 gives 20/10+1 =
    // 3, and 25 items also gives page 3.
    int pageIndex = getItemCount() / pageSize + 1;
    Observable<List<OrderBean>> observable = dataSource.fetchTradedOrderPage(pageIndex, pageSize, symbol, startDate, endDate)
        .map(new Function<ListDataBean<OrderBean>, List<OrderBean>>() {
          @Override
          public List<OrderBean> apply(ListDataBean<OrderBean> orderBeanListDataBean) throws Exception {
            // The total comes from each response, so the latest page decides it.
            setTotalCount(orderBeanListDataBean.getNum());
            return orderBeanListDataBean.getList();
          }
        });
    return BigDecimalUtils.applySchedulers(observable, schedulers);
  }

  @Override
  public Observable<List<OrderBean>> createInitialRequest(boolean refresh, int pageSize) {
    // Set before the request is built, so any date change made after this point triggers a reload.
    loadStarted = true;
    Observable<List<OrderBean>> observable = dataSource.fetchTradedOrderPage(1, pageSize, symbol, startDate, endDate)
        .map(new Function<ListDataBean<OrderBean>, List<OrderBean>>() {
          @Override
          public List<OrderBean> apply(ListDataBean<OrderBean> orderBeanListDataBean) throws Exception {
            setTotalCount(orderBeanListDataBean.getNum());
            return orderBeanListDataBean.getList();
          }
        });

    return BigDecimalUtils.applySchedulers(observable, schedulers);
  }

  public final void setStartDate(Date startDate) {
    // Objects.equals treats two nulls as equal, so setting the same date or null again does
    // nothing.
    if (!Objects.equals(this.startDate, startDate)) {
      this.startDate = startDate;
      // Before the first load a new date is only stored, and the first request picks it up.
      if (loadStarted) {
        reloadAction.invoke();
      }
    }
  }

  public final void setEndDate(Date endDate) {
    if (!Objects.equals(this.endDate, endDate)) {
      this.endDate = endDate;
      if (loadStarted) {
        reloadAction.invoke();
      }
    }
  }

  /** The listing that the history screen binds. */
  public final androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<OrderBean>> getListSource() {
    return getState();
  }

  /** A picked start date, under the name the date handlers call. */
  public final void updateFromDate(Date date) {
    setStartDate(date);
  }

  /** A picked end date, under the name the date handlers call. */
  public final void updateToDate(Date date) {
    setEndDate(date);
  }
}
