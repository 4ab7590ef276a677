package app.kline2;

import kotlin.jvm.internal.Intrinsics;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import x0.a.r1;

/**
 * Retries only on timeout-type errors, and only while the socket reports connected; any other
 * error ends the stream.
 */
public final class RetryPredicate<T> implements io.reactivex.rxjava3.functions.Predicate {
  public final CandleChartTickerLiveData chart;
  
  public RetryPredicate(CandleChartTickerLiveData chart) {
    this.chart = chart;
  }
  
  @Override
  public final boolean a(Object o) {
    Throwable error = (Throwable) o;
    return (error instanceof TimeoutException || error instanceof SocketTimeoutException || error instanceof r1) && Intrinsics.areEqual(this.chart.liveSocketOnConnected.getValue(), Boolean.valueOf(true));
  }
}
