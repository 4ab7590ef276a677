/*
 * Predicate over a Throwable that accepts only timeout errors: TimeoutException,
 * SocketTimeoutException or TimeoutCancellationException. It accepts them only while the chart's
 * liveSocketOnConnected value is TRUE; a null or false value rejects every error.
 */
package app.kline2;

import kotlin.jvm.internal.Intrinsics;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import kotlinx.coroutines.TimeoutCancellationException;

public final class RetryPredicate<T> implements io.reactivex.rxjava3.functions.Predicate {
  public final CandleChartTickerLiveData chart;
  
  public RetryPredicate(CandleChartTickerLiveData chart) {
    this.chart = chart;
  }
  
  @Override
  public final boolean test(Object o) {
    Throwable error = (Throwable) o;
    return (error instanceof TimeoutException || error instanceof SocketTimeoutException || error instanceof TimeoutCancellationException) && Intrinsics.areEqual(this.chart.liveSocketOnConnected.getValue(), Boolean.valueOf(true));
  }
}
