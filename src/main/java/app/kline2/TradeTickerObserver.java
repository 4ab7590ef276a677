/*
 * RxJava Consumer that merges each emitted ticker list into the repository's shared
 * TradeTickerLiveData through a TradeTickerMergeTask on its executor; the first call creates that
 * LiveData.
 */
package app.kline2;

import java.util.List;

public final class TradeTickerObserver<T> implements io.reactivex.rxjava3.functions.Consumer {
  @Override
  public void accept(Object value) {
    List tickers = (List) value;
    TradeTickerLiveData tickerLiveData = TradeTickerRepository.getTickerLiveDataOf(this.repository);
    tickerLiveData.executor.execute(new TradeTickerMergeTask(tickerLiveData, tickers));
  }

  public final TradeTickerRepository repository;

  public TradeTickerObserver(TradeTickerRepository repository) {
    this.repository = repository;
  }
}
