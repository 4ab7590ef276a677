package app.common.viewmodel;

import io.bithumb.android.model.remote.ListDataBean;

import d.c.a.e.g;

/**
 * Extracts the list held by a list response.
 */
public final class TradedOrderListExtractor<T, R> implements g<T, R> {

  public static final TradedOrderListExtractor INSTANCE = new TradedOrderListExtractor();

  @Override
  public Object apply(Object obj) {
    return ((ListDataBean) obj).getList();
  }
}
