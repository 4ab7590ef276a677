package app.kline2;

import io.bithumb.android.model.stream.TradeTicker;

import java.util.List;

/**
 * Hands each ticker list to the live data's executor, so merges run one after another off the
 * caller's thread.
 */
public final class TradeTickerListHandler extends w0.x.c.j implements w0.x.b.l<List<? extends TradeTicker>, w0.r> {
  public final TradeTickerLiveData liveData;

  @Override
  public Object invoke(Object value) {
    List tickers = (List) value;
    liveData.executor.execute(new TradeTickerMergeTask(liveData, tickers));
    return w0.r.a;
  }

  public TradeTickerListHandler(TradeTickerLiveData liveData) {
    super(1);
    this.liveData = liveData;
  }
}
