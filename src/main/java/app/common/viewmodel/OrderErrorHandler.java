/*
 * Used as an RxJava error-resume function. UserOrderSource passes INSTANCE to onErrorResumeNext on
 * its first-page request. One shared instance is created in the static block, since the handler
 * keeps no state.
 */
package app.common.viewmodel;

import app.account.remote.ApiException;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

import io.bithumb.android.model.remote.OrderBean;

import java.util.Collections;
import java.util.List;

/**
 * Turns an expired-token error into an empty result; other errors are passed on.
 */
public final class OrderErrorHandler<T, R> implements Function<Throwable, Observable<List<OrderBean>>> {

  public static final OrderErrorHandler INSTANCE;

  @Override
  public Observable<List<OrderBean>> apply(Throwable t) {
    Observable observable;
    // The instanceof check comes before the cast. Every other throwable, and any ApiException
    // whose token has not expired, is re-emitted unchanged through Observable.error.
    if (t instanceof ApiException && ((ApiException)t).isTokenExpired()) {
      observable = Observable.just(Collections.emptyList());
    } else {
      observable = Observable.error(t);
    }

    // Both branches are built as raw Observables and cast to the declared list type on return.
    return (Observable<List<OrderBean>>) observable;
  }

  static {
    OrderErrorHandler handler = new OrderErrorHandler();
    INSTANCE = handler;
  }
}
