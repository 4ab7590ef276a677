/*
 * Shared function that takes a ListDataBean and returns its getList() value.
 * TradedOrderPagingSource maps each response through INSTANCE to get the plain list of traded
 * orders.
 */
package app.common.viewmodel;

import io.bithumb.android.model.remote.ListDataBean;

import io.reactivex.rxjava3.functions.Function;

public final class TradedOrderListExtractor<T, R> implements Function<T, R> {

  public static final TradedOrderListExtractor INSTANCE = new TradedOrderListExtractor();

  @Override
  public Object apply(Object obj) {
    // Any argument that is not a ListDataBean throws ClassCastException.
    return ((ListDataBean) obj).getList();
  }
}
