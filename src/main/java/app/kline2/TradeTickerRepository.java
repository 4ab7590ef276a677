package app.kline2;

import io.reactivex.rxjava3.core.Observable;
import androidx.lifecycle.LiveData;

import app.account.remote.FirstTradeTickerMapper;
import app.account.remote.TransactionRepository;
import app.base.AppExecutors;
import app.concurrent.dispatch.SchedulerPair;
import app.trading.watcher.TradingWatcher;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.SymbolPair;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Holds a single lazily built full-ticker live data, plus one cached per-pair view for each symbol
 * pair.
 */
public final class TradeTickerRepository {

  public final w0.e tickerLiveData$delegate;
  public final HashMap<SymbolPair, LiveData<TradeTicker>> liveDataCache;
  public final d.c.a.c.a disposables;
  /**
   * Symbol pairs with a fetch in flight; both handlers remove the pair so it can be fetched again.
   */
  public final HashSet<SymbolPair> pendingPairs;

  public TradeTickerRepository(TradingWatcher tradingWatcher, TransactionRepository transactionDataSource, SchedulerPair appSchedulers) {
    this.tradingWatcher = tradingWatcher;
    this.transactionDataSource = transactionDataSource;
    this.appSchedulers = appSchedulers;
    liveDataCache = new HashMap<>();
    pendingPairs = new HashSet<>();
    disposables = new d.c.a.c.a();
    final class TickerLiveDataProvider extends w0.x.c.j implements w0.x.b.a<TradeTickerLiveData> {
      @Override
      public TradeTickerLiveData invoke() {
        return new TradeTickerLiveData(tradingWatcher.tickers, AppExecutors.executor,
            transactionDataSource, appSchedulers);
      }

      TickerLiveDataProvider() {
        super(0);
      }
    }
    // The full-ticker live data is built only on first use.
    this.tickerLiveData$delegate = s0.i.a.c.k.a0.C3(new TickerLiveDataProvider());
  }

  public final void subscribeSymbol(SymbolPair symbolPair) {
    // A repeat call for a pair already in flight returns without starting a second request.
    if (pendingPairs.contains(symbolPair)) {
      return;
    }
    pendingPairs.add(symbolPair);
    TransactionRepository dataSource = this.transactionDataSource;
    String symbol = symbolPair.toString();
    // The symbol pair must have the form "BASE-QUOTE".
    if (w0.d0.i.B(symbol, new String[]{"-"}, false, 0, 6).size() != 2) {
      throw new IllegalStateException("Check failed.");
    }
    d.c.a.b.f fetched = ApiResultKt.mapToData(dataSource.transactionService.getTradeTicker(
        s0.i.a.c.k.a0.S3(new w0.j<>("symbol", symbol)))).m(FirstTradeTickerMapper.INSTANCE);
    d.c.a.b.f observable = s0.i.a.c.k.a0.s(fetched, this.appSchedulers);
    final class TickerSuccessHandler extends w0.x.c.j implements w0.x.b.l<TradeTicker, w0.r> {
      public final SymbolPair symbolPair;

      @Override
      public Object invoke(Object value) {
        TradeTicker tradeTicker = (TradeTicker) value;
        TradeTickerLiveData liveData = TradeTickerRepository.getTickerLiveDataOf(TradeTickerRepository.this);
        List tickers = s0.i.a.c.k.a0.J3(tradeTicker);
        // The single ticker goes through the same merge task, so its version is checked against
        // the current list.
        liveData.executor.execute(new TradeTickerMergeTask(liveData, tickers));
        TradeTickerRepository.this.pendingPairs.remove(this.symbolPair);
        return w0.r.a;
      }

      public TickerSuccessHandler(SymbolPair symbolPair) {
        super(1);
        this.symbolPair = symbolPair;
      }
    }
    TickerSuccessHandler successHandler = new TickerSuccessHandler(symbolPair);
    final class TickerErrorHandler extends w0.x.c.j implements w0.x.b.l<Throwable, w0.r> {
      public final SymbolPair symbolPair;

      @Override
      public Object invoke(Object value) {
        Throwable error = (Throwable) value;
        s0.p.a.e.b(error.getLocalizedMessage());
        TradeTickerRepository.this.pendingPairs.remove(this.symbolPair);
        return w0.r.a;
      }

      public TickerErrorHandler(SymbolPair symbolPair) {
        super(1);
        this.symbolPair = symbolPair;
      }
    }
    d.c.a.c.b disposable = d.c.a.g.b.f(observable, new TickerErrorHandler(symbolPair), null, successHandler, 2);
    // Kept in the composite so the request can be cleared together with the others.
    disposables.d(disposable);
  }

  public final Observable<List<TradeTicker>> fetchTradeTickers(String symbol) {
    d.c.a.b.f observable = ApiResultKt.mapToData(this.transactionDataSource.transactionService
        .getTradeTicker(s0.i.a.c.k.a0.S3(new w0.j<>("symbol", symbol))))
            .h(new d.c.a.e.e() {
              @Override
              public void a(Object value) {
                List tickers = (List) value;
                TradeTickerLiveData tickerLiveData = getTickerLiveDataOf(TradeTickerRepository.this);
                tickerLiveData.executor.execute(new TradeTickerMergeTask(tickerLiveData, tickers));
              }
            });
    return observable;
  }

  public final LiveData<List<TradeTicker>> getTradeTickerLiveData() {
    return (TradeTickerLiveData) this.tickerLiveData$delegate.getValue();
  }

  public final LiveData<TradeTicker> getPairLiveData(SymbolPair symbolPair) {
    // This plain HashMap is not synchronized, so calls are expected on one thread.
    Map<SymbolPair, LiveData<TradeTicker>> cache = this.liveDataCache;
    LiveData<TradeTicker> liveData = cache.get(symbolPair);
    if (liveData == null) {
      // Cached per pair, so repeated calls return the same live data.
      liveData = new SymbolTradeTickerLiveData(getTradeTickerLiveData(), symbolPair);
      cache.put(symbolPair, liveData);
    }

    return liveData;
  }

  public final TradingWatcher tradingWatcher;

  public final TransactionRepository transactionDataSource;

  public final SchedulerPair appSchedulers;

  public static final TradeTickerLiveData getTickerLiveDataOf(TradeTickerRepository repository) {
    return (TradeTickerLiveData) repository.tickerLiveData$delegate.getValue();
  }
}
