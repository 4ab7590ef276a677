/*
 * Gives the app one merged live list of trade tickers, plus views of it for single pairs. The list
 * is a TradeTickerLiveData built lazily from the trading watcher's tickers, the network state and
 * the transaction data source. Results from subscribeSymbol and fetchTradeTickers are folded into
 * it through TradeTickerMergeTask on its executor. getPairLiveData wraps the list in one cached
 * SymbolTradeTickerLiveData per pair, and subscribeSymbol fetches a single pair's ticker with at
 * most one request in flight per pair.
 */
package app.kline2;

import io.reactivex.rxjava3.core.Observable;
import androidx.lifecycle.LiveData;

import app.account.remote.FirstTradeTickerMapper;
import app.account.remote.TransactionRepository;
import app.base.NetworkState;
import app.concurrent.dispatch.SchedulerPair;
import app.trading.watcher.TradingWatcher;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.SymbolPair;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class TradeTickerRepository {

  /**
   * Holds the lazily built TradeTickerLiveData; reading it through getTickerLiveDataOf or
   * getTradeTickerLiveData builds it on first use.
   */
  public final kotlin.Lazy tickerLiveData$delegate;
  /**
   * One filter per pair, so repeated calls share it. It is a plain HashMap, so it must be used
   * from one thread, the main thread that setValue in the filter's constructor needs.
   */
  public final HashMap<SymbolPair, LiveData<TradeTicker>> liveDataCache;
  public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
  /**
   * Pairs whose subscribeSymbol request has not finished yet. Both the success handler and the
   * error handler remove them, so a pair can be fetched again afterwards.
   */
  public final HashSet<SymbolPair> pendingPairs;

  public TradeTickerRepository(TradingWatcher tradingWatcher, TransactionRepository transactionDataSource, SchedulerPair appSchedulers) {
    this.tradingWatcher = tradingWatcher;
    this.transactionDataSource = transactionDataSource;
    this.appSchedulers = appSchedulers;
    liveDataCache = new HashMap<>();
    pendingPairs = new HashSet<>();
    disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    final class TickerLiveDataProvider extends kotlin.jvm.internal.Lambda<TradeTickerLiveData> implements kotlin.jvm.functions.Function0<TradeTickerLiveData> {
      @Override
      public TradeTickerLiveData invoke() {
        return new TradeTickerLiveData(tradingWatcher.tickers, NetworkState.INSTANCE.getLiveData(),
            transactionDataSource, appSchedulers);
      }

      TickerLiveDataProvider() {
        super(0);
      }
    }
    // Kotlin's lazy in its default synchronized mode, so the LiveData is built once even if two
    // threads read it first at the same time.
    this.tickerLiveData$delegate = kotlin.LazyKt.lazy(new TickerLiveDataProvider());
  }

  public final void subscribeSymbol(SymbolPair symbolPair) {
    // A second call for a pair whose request is still running returns here, so calling refresh
    // twice in a row sends one request.
    if (pendingPairs.contains(symbolPair)) {
      return;
    }
    pendingPairs.add(symbolPair);
    TransactionRepository dataSource = this.transactionDataSource;
    String symbol = symbolPair.toString();
    // The symbol pair must have the form "BASE-QUOTE".
    if (kotlin.text.StringsKt.split(symbol, new String[]{"-"}, false, 0).size() != 2) {
      throw new IllegalStateException("Check failed.");
    }
    // Asks the tickers endpoint for this one symbol, unwraps the API result and turns it into a
    // single TradeTicker with FirstTradeTickerMapper.
    io.reactivex.rxjava3.core.Observable fetched = ApiResultKt.mapToData(dataSource.transactionService.getTickers(
        kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("symbol", symbol)))).map(FirstTradeTickerMapper.INSTANCE);
    io.reactivex.rxjava3.core.Observable observable = app.util.BigDecimalUtils.applySchedulers(fetched, this.appSchedulers);
    final class TickerSuccessHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<TradeTicker, kotlin.Unit> {
      public final SymbolPair symbolPair;

      @Override
      public kotlin.Unit invoke(TradeTicker value) {
        TradeTicker tradeTicker = (TradeTicker) value;
        TradeTickerLiveData liveData = TradeTickerRepository.getTickerLiveDataOf(TradeTickerRepository.this);
        // Wrapped in a one-element list so the usual merge rules apply: it replaces the stored
        // ticker only if its ver is higher, and is appended if the symbol is new.
        List tickers = kotlin.collections.CollectionsKt.listOf(tradeTicker);
        liveData.executor.execute(new TradeTickerMergeTask(liveData, tickers));
        TradeTickerRepository.this.pendingPairs.remove(this.symbolPair);
        return kotlin.Unit.INSTANCE;
      }

      public TickerSuccessHandler(SymbolPair symbolPair) {
        super(1);
        this.symbolPair = symbolPair;
      }
    }
    TickerSuccessHandler successHandler = new TickerSuccessHandler(symbolPair);
    final class TickerErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
      public final SymbolPair symbolPair;

      @Override
      public kotlin.Unit invoke(Throwable value) {
        Throwable error = (Throwable) value;
        com.orhanobut.logger.Logger.e(error.getLocalizedMessage());
        TradeTickerRepository.this.pendingPairs.remove(this.symbolPair);
        return kotlin.Unit.INSTANCE;
      }

      public TickerErrorHandler(SymbolPair symbolPair) {
        super(1);
        this.symbolPair = symbolPair;
      }
    }
    io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(observable, new TickerErrorHandler(symbolPair), () -> kotlin.Unit.INSTANCE, successHandler);
    disposables.add(disposable);
  }

  /**
   * Nothing here subscribes, so the caller decides when the request runs. Each list it emits is
   * merged into the shared ticker list as a side effect before the caller receives it. Unlike
   * subscribeSymbol, it applies no schedulers, no pair format check and no in-flight
   * deduplication.
   */
  public final Observable<List<TradeTicker>> fetchTradeTickers(String symbol) {
    io.reactivex.rxjava3.core.Observable observable = ApiResultKt.mapToData(this.transactionDataSource.transactionService
        .getTickers(kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("symbol", symbol))))
            .doOnNext(new io.reactivex.rxjava3.functions.Consumer() {
              @Override
              public void accept(Object value) {
                List tickers = (List) value;
                TradeTickerLiveData tickerLiveData = getTickerLiveDataOf(TradeTickerRepository.this);
                tickerLiveData.executor.execute(new TradeTickerMergeTask(tickerLiveData, tickers));
              }
            });
    return observable;
  }

  public final LiveData<List<TradeTicker>> getTradeTickerLiveData() {
    return (LiveData) this.tickerLiveData$delegate.getValue();
  }

  /** The name the market lists call getPairLiveData by. */
  public final LiveData<TradeTicker> observeTicker(SymbolPair symbolPair) {
    return getPairLiveData(symbolPair);
  }

  /**
   * Creates and caches the pair's filter on the first call. Its constructor may call setValue,
   * which LiveData allows only on the main thread.
   */
  public final LiveData<TradeTicker> getPairLiveData(SymbolPair symbolPair) {
    Map<SymbolPair, LiveData<TradeTicker>> cache = this.liveDataCache;
    LiveData<TradeTicker> liveData = cache.get(symbolPair);
    if (liveData == null) {
      liveData = new SymbolTradeTickerLiveData(getTradeTickerLiveData(), symbolPair);
      cache.put(symbolPair, liveData);
    }

    return liveData;
  }

  public final TradingWatcher tradingWatcher;

  public final TransactionRepository transactionDataSource;

  public final SchedulerPair appSchedulers;

  /**
   * Static accessor that forces the lazy delegate. The merge callbacks and TradeTickerObserver
   * reach the shared list through it.
   */
  public static final TradeTickerLiveData getTickerLiveDataOf(TradeTickerRepository repository) {
    return (TradeTickerLiveData) repository.tickerLiveData$delegate.getValue();
  }

  /** The spot form's names: a pair's ticker, and asking the stream for it. */
  public final LiveData<TradeTicker> ticker(SymbolPair symbolPair) {
    return getPairLiveData(symbolPair);
  }

  /**
   * Goes through subscribeSymbol, so a refresh while that pair's request is still pending is
   * ignored.
   */
  public final void refresh(SymbolPair symbolPair) {
    subscribeSymbol(symbolPair);
  }
}
