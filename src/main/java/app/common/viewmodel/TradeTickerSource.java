/*
 * A single-page list of trade tickers for marketSymbol. The first request returns the repository's
 * fetchTradeTickers for that symbol, with the lib.rx BigDecimalUtils applying the schedulers.
 * canLoadMore always returns false, and createLoadMoreRequest throws, so paging stops after the
 * first result.
 */
package app.common.viewmodel;

import app.base2.PagingDataSource;

import app.concurrent.dispatch.SchedulerPair;

import app.kline2.TradeTickerRepository;

import io.reactivex.rxjava3.core.Observable;

import io.bithumb.android.model.stream.TradeTicker;

import java.util.List;

import lib.rx.android.common.util.BigDecimalUtils;

public final class TradeTickerSource extends PagingDataSource<TradeTicker> {

  @Override
  public boolean canLoadMore() {
    // Always false, so the whole list comes from the first request.
    return false;
  }

  @Override public Observable<List<TradeTicker>> createLoadMoreRequest(List currentData, int pageSize) {
    // Reached only if load-more is asked for despite canLoadMore returning false. It throws
    // IllegalStateException instead of returning an empty page.
    throw new IllegalStateException("不能加载更多".toString());
  }

  @Override
  public Observable<List<TradeTicker>> createInitialRequest(boolean refresh, int pageSize) {
    Observable<List<TradeTicker>> observable = this.tickerRepository.fetchTradeTickers(marketSymbol);
    return BigDecimalUtils.applySchedulers(observable, schedulers);
  }

  public final TradeTickerRepository tickerRepository;

  public final SchedulerPair schedulers;

  public final String marketSymbol;

  public TradeTickerSource(
      TradeTickerRepository tickerRepository,
      SchedulerPair schedulers,
      String marketSymbol
      ) {
    super();

    this.tickerRepository = tickerRepository;
    this.schedulers = schedulers;
    this.marketSymbol = marketSymbol;
  }
}
