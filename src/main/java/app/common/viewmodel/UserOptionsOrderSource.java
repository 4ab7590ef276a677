/*
 * Pages the logged-in user's options orders for optionName over the seven days before each
 * request, with a fixed final argument 1. When logged out or with no option set, both requests
 * return an empty list without calling the repository, and the page-end checks report the last
 * page. setOptionName forces a reload from page one when the option changes. Each response stores
 * its row count through setTotalCount and returns its records.
 */
package app.common.viewmodel;

import app.account.remote.TransactionRepository;

import app.session.SessionManager;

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

public final class UserOptionsOrderSource extends PagingDataSource<OptionsOrderBean> {

  public final TransactionRepository dataSource;

  public final SessionManager userSessionManager;

  public final SchedulerPair schedulers;

  @Override
  public boolean isLastPageAfterRefresh(List initialData) {
    // Logged out or no option selected makes the first page the last page, so no further pages are
    // offered.
    return !this.userSessionManager.isLoggedIn() || this.optionName == null || super.isLastPageAfterRefresh(initialData);
  }

  @Override
  public boolean isLastPageAfterLoadMore(List currentData) {
    boolean lastPage = false;
    boolean loggedOut = !this.userSessionManager.isLoggedIn();
    // Same rule as the refresh check, applied after each further page.
    if (loggedOut || this.optionName == null) {
      lastPage = true;
    }

    return lastPage || super.isLastPageAfterLoadMore(currentData);
  }

  @Override
  public boolean canLoadMore() {
    // Note this allows load-more only when an option is set, while the page-end checks above end
    // paging when none is.
    return optionName != null && userSessionManager.isLoggedIn();
  }

  @Override
  public Observable<List<OptionsOrderBean>> createLoadMoreRequest(List currentData, int pageSize) {
    // The same login and option check as canLoadMore is done again here, so a call made anyway
    // returns an empty page.
    if (userSessionManager.isLoggedIn() && optionName != null) {
      // For example, 20 items with pageSize 10 asks for page 3.
      int pageIndex = getItemCount() / pageSize + 1;
      // orders of the last seven days
      long start = new Date().getTime() - 604800000;
      // The window is 604800000 ms (7×24×3600×1000) before the current time. It is worked out
      // again for each request, so later pages can use a slightly later window than page one.
      long end = new Date().getTime();
      return BigDecimalUtils.applySchedulers(dataSource.fetchHistoryOrders(pageIndex, pageSize, start, end, optionName, 1)
          .map(new Function<ListDataBean3<OptionsOrderBean>, List<OptionsOrderBean>>() {
            @Override
            public List<OptionsOrderBean> apply(ListDataBean3<OptionsOrderBean> optionsOrderBeanListDataBeam3) throws Exception {
              setTotalCount(optionsOrderBeanListDataBeam3.getRows());
              return optionsOrderBeanListDataBeam3.getRecords();
            }
          }), schedulers);
    } else {
      return Observable.just(Collections.<OptionsOrderBean>emptyList());
    }
  }

  @Override
  public void loadData(boolean forceRefresh) {
    super.loadData(forceRefresh);
  }

  @Override
  public Observable<List<OptionsOrderBean>> createInitialRequest(boolean refresh, int pageSize) {
    Observable<List<OptionsOrderBean>> observable;
    if (userSessionManager.isLoggedIn() && optionName != null) {
      // orders of the last seven days
      long start = new Date().getTime() - 604800000;
      long end = new Date().getTime();
      observable = dataSource.fetchHistoryOrders(1, pageSize, start, end, optionName, 1)
          .map(new Function<ListDataBean3<OptionsOrderBean>, List<OptionsOrderBean>>() {
            @Override
            public List<OptionsOrderBean> apply(ListDataBean3<OptionsOrderBean> optionsOrderBeanListDataBeam3) throws Exception {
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

  public final void setOptionName(String value) {
    // Objects.equals also covers null, so setting the same option again, or null twice, does not
    // reload.
    if (!Objects.equals(value, this.optionName)) {
      this.optionName = value;
      // Forces a refresh, so the list restarts from page one for the new option, or turns empty
      // when the value is null.
      super.loadData(true);
    }
  }

  /**
   * Null means no option is selected. Both requests then return empty, and paging ends.
   */
  public String optionName;

  public UserOptionsOrderSource(
      TransactionRepository dataSource,
      SessionManager userSessionManager,
      SchedulerPair schedulers
      ) {
    super(100, 10);

    this.dataSource = dataSource;
    this.userSessionManager = userSessionManager;
    this.schedulers = schedulers;
  }

  /** The orders loaded so far (the page shows them before a new load ends). */
  public final java.util.List<OptionsOrderBean> getData() {
    // Returns the base class's items, that is, the pages loaded up to now.
    return items;
  }
}
