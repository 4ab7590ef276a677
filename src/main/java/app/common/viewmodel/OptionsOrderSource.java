/*
 * Pages options history orders for one optionName within startDate and endDate, both sent to
 * fetchHistoryOrders as epoch milliseconds, with the same final argument 2 on every page. If
 * either date is null, both requests return one empty list and never call the repository. Each
 * response stores its row count through setTotalCount and returns its records. The date setters
 * store a changed date and, once the first request has run, reload from page one through
 * reloadAction.
 */
package app.common.viewmodel;

import app.account.remote.TransactionRepository;

import app.base2.PagingDataSource;

import app.concurrent.dispatch.SchedulerPair;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

import io.bithumb.android.model.option.OptionsOrderBean;
import io.bithumb.android.model.remote.ListDataBean3;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.util.BigDecimalUtils;

public final class OptionsOrderSource extends PagingDataSource<OptionsOrderBean> {

  public final TransactionRepository dataSource;

  public final SchedulerPair schedulers;

  public final String optionName;

  /**
   * Both dates must be non-null before either request calls the repository.
   */
  public Date startDate, endDate;

  /**
   * Set by createInitialRequest, even when it takes the empty-list path, so later date changes
   * reload.
   */
  public boolean loadStarted;

  public OptionsOrderSource(
      TransactionRepository dataSource,
      SchedulerPair schedulers,
      String optionName
      ) {
    super();

    this.dataSource = dataSource;
    this.schedulers = schedulers;
    this.optionName = optionName;
  }

  @Override
  public Observable<List<OptionsOrderBean>> createInitialRequest(boolean refresh, int pageSize) {
    loadStarted = true;
    Observable<List<OptionsOrderBean>> observable;
    if (startDate != null && endDate != null) {
      // The first page passes optionName as load-more does, so every page is
      // filtered by option.
      observable = dataSource.fetchHistoryOrders(1, pageSize, startDate.getTime(), endDate.getTime(), optionName, 2)
          .map(new Function<ListDataBean3<OptionsOrderBean>, List<OptionsOrderBean>>() {
            @Override
            public List<OptionsOrderBean> apply(ListDataBean3<OptionsOrderBean> optionsOrderBeanListDataBeam3) throws Exception {
              setTotalCount(optionsOrderBeanListDataBeam3.getRows());
              return optionsOrderBeanListDataBeam3.getRecords();
            }
          });
      // Only the remote request gets the schedulers. The empty-list branch below is returned as it
      // is.
      return BigDecimalUtils.applySchedulers(observable, schedulers);
    } else {
      // A missing date gives an empty first page instead of an error.
      observable = Observable.just(Collections.<OptionsOrderBean>emptyList());
      return observable;
    }
  }

  @Override
  public Observable<List<OptionsOrderBean>> createLoadMoreRequest(List currentData, int pageSize) {
    Observable<List<OptionsOrderBean>> observable;
    if (startDate != null && endDate != null) {
      // For example, 30 items with pageSize 10 asks for page 30/10+1 = 4.
      int pageIndex = getItemCount() / pageSize + 1;
      observable = dataSource.fetchHistoryOrders(pageIndex, pageSize, startDate.getTime(), endDate.getTime(), optionName, 2)
          .map(new Function<ListDataBean3<OptionsOrderBean>, List<OptionsOrderBean>>() {
            @Override
            public List<OptionsOrderBean> apply(ListDataBean3<OptionsOrderBean> optionsOrderBeanListDataBeam3) throws Exception {
              // getRows gives the total count, and getRecords gives the items of this page.
              setTotalCount(optionsOrderBeanListDataBeam3.getRows());
              return optionsOrderBeanListDataBeam3.getRecords();
            }
          });
      return BigDecimalUtils.applySchedulers(observable, schedulers);
    } else {
      observable = Observable.just(Collections.<OptionsOrderBean>emptyList());
      return observable;
    }
  }

  public final void setStartDate(Date startDate) {
    // Objects.equals makes null-to-null or same-date calls no-ops, so they do not reload.
    if (!Objects.equals(this.startDate, startDate)) {
      this.startDate = startDate;
      if (loadStarted) {
        // Reloads even if the other date is still null, in which case the reload yields the empty
        // list.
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

  /** The list's state (the pages so far), under the name the history screen observes it by. */
  public final androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<OptionsOrderBean>> getListing() {
    return getState();
  }

  /** Loads the list again from its first page (a date of the range changed). */
  public final kotlin.jvm.functions.Function0<kotlin.Unit> reloadAction = retryRefresh;
}
