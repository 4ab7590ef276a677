/*
 * Fetches the traded orders of one spot order, identified by orderId and symbol, as a single page.
 * createInitialRequest unwraps the getSpotTradedOrders result, applies the SchedulerPair, and maps
 * the ListDataBean to its list with TradedOrderListExtractor. canLoadMore returns false and
 * isLastPageAfterRefresh returns true for any non-null list, so the listing ends after the first
 * load. listData exposes the state kept by PagingDataSource.
 */
package app.common.viewmodel;

import app.concurrent.dispatch.SchedulerPair;
import app.base2.PagingDataSource;
import app.account.remote.TransactionRepository;

import app.util.BigDecimalUtils;

import io.reactivex.rxjava3.core.Observable;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.TradedOrderBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TradedOrderPagingSource extends PagingDataSource<TradedOrderBean> {

  public final TransactionRepository transactionDataSource;

  public final SchedulerPair appSchedulers;

  public final String symbol;

  public final String orderId;

  public TradedOrderPagingSource(TransactionRepository transactionDataSource,
      SchedulerPair appSchedulers, String symbol, String orderId) {
    super(0, 0, 3);
    // All four arguments are required; a null one never gets past its check, at the latest because
    // of throw null.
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
    if (orderId == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "orderId");
      throw null;
    }
    this.transactionDataSource = transactionDataSource;
    this.appSchedulers = appSchedulers;
    this.symbol = symbol;
    this.orderId = orderId;
  }

  @Override
  public boolean isLastPageAfterRefresh(List initialData) {
    if (initialData != null) {
      return true;
    }
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "initialData");
    throw null;
  }

  @Override
  public Observable<List<TradedOrderBean>> createInitialRequest(boolean refresh, int pageSize) {
    return BigDecimalUtils.applySchedulers(
        ApiResultKt.mapToData(this.transactionDataSource.transactionService.getSpotTradedOrders(this.orderId, this.symbol)),
        this.appSchedulers).map(TradedOrderListExtractor.INSTANCE);
  }

  @Override
  public boolean canLoadMore() {
    return false;
  }

  @Override
  public Observable createLoadMoreRequest(List currentData, int pageSize) {
    if (currentData != null) {
      throw new IllegalStateException("不能加载更多".toString());
    }
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currentData");
    throw null;
  }

  /** The listing that the order detail screen observes. */
  public final androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<TradedOrderBean>> listData() {
    return getState();
  }
}
