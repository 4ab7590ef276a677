/*
 * Kotlin callback that hands each ticker list it receives to a TradeTickerMergeTask on the given
 * TradeTickerLiveData's executor, so the merge runs there rather than in the callback.
 */
package app.kline2;

import io.bithumb.android.model.stream.TradeTicker;

import java.util.List;

public final class TradeTickerListHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends TradeTicker>, kotlin.Unit> {
  public final TradeTickerLiveData liveData;

  @Override
  public kotlin.Unit invoke(List<? extends TradeTicker> value) {
    List tickers = (List) value;
    liveData.executor.execute(new TradeTickerMergeTask(liveData, tickers));
    return kotlin.Unit.INSTANCE;
  }

  public TradeTickerListHandler(TradeTickerLiveData liveData) {
    super(1);
    this.liveData = liveData;
  }
}
