package app.kline2;

import d.c.a.c.Disposable;
import w0.x.c.Intrinsics;

/**
 * Fires 800 ms after a mismatch. It queues a kline load 4 s later only when no request is in
 * flight and the socket is connected.
 */
public final class CandleRefreshRunnable implements Runnable {
  public final CandleChartTickerLiveData chart;

  public CandleRefreshRunnable(CandleChartTickerLiveData chart) {
    this.chart = chart;
  }

  @Override
  public final void run() {
    Disposable initialDisposable = this.chart.initialDisposable;
    // A disposable that is null or already disposed counts as idle.
    if (initialDisposable == null || initialDisposable.m()) {
      Disposable followUpDisposable = this.chart.followUpDisposable;
      if (followUpDisposable == null || followUpDisposable.m()) {
        Boolean isConnected = (Boolean)this.chart.liveSocketOnConnected.getValue();
        if (Intrinsics.b(isConnected, Boolean.TRUE)) {
          this.chart.retryHandler.postDelayed(
                  new KlineLoadTask(this.chart), 4000);
        }
      }
    }
  }
}
