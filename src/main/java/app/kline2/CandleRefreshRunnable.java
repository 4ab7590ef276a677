/*
 * Runs 800 ms after checkTickerMismatch found the candle close different from the ticker close. If
 * neither the initial request nor a follow-up request is in flight (null or disposed) and the
 * socket is connected, it posts a KlineLoadTask on the chart's retryHandler after 4000 ms.
 */
package app.kline2;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class CandleRefreshRunnable implements Runnable {
  public final CandleChartTickerLiveData chart;

  public CandleRefreshRunnable(CandleChartTickerLiveData chart) {
    this.chart = chart;
  }

  @Override
  public final void run() {
    Disposable initialDisposable = this.chart.initialDisposable;
    if (initialDisposable == null || initialDisposable.isDisposed()) {
      Disposable followUpDisposable = this.chart.followUpDisposable;
      if (followUpDisposable == null || followUpDisposable.isDisposed()) {
        Boolean isConnected = (Boolean)this.chart.liveSocketOnConnected.getValue();
        if (Intrinsics.areEqual(isConnected, Boolean.TRUE)) {
          this.chart.retryHandler.postDelayed(
                  new KlineLoadTask(this.chart), 4000);
        }
      }
    }
  }
}
