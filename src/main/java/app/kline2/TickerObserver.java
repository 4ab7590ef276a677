/*
 * Forwards every ticker change to checkTickerMismatch on its chart, which reads the latest ticker
 * from tickerLiveData itself rather than from the argument.
 */
package app.kline2;

import androidx.lifecycle.Observer;

import io.bithumb.android.model.stream.TradeTicker;

public final class TickerObserver<T> implements Observer<TradeTicker> {
  public final CandleChartTickerLiveData chart;

  @Override
  public final void onChanged(TradeTicker ticker) {
    CandleChartTickerLiveData chart = this.chart;
    chart.checkTickerMismatch();
  }

  public TickerObserver(CandleChartTickerLiveData chart) {
    this.chart = chart;
  }
}
