/*
 * Publishes candle data for one symbol pair and kline type as CandleWrap values and keeps the last
 * candle in step with the live ticker. On activation it observes the ticker LiveData and loads the
 * initial candles on a single-thread executor, delivering them on the main thread into
 * cachedCandles. Each ticker change and each load runs checkTickerMismatch. If the last candle's
 * close differs from the ticker close while the socket is connected, a CandleRefreshRunnable is
 * posted after 800 ms, and it may post a KlineLoadTask 4000 ms later. FollowUpDataHandler appends
 * newer candles. Going inactive schedules ChartStopRunnable after 4000 ms to tear all of this
 * down.
 */
package app.kline2;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.account.remote.TransactionRepository;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.bithumb.android.model.KlineType;
import io.bithumb.android.model.remote.KlineEntityBean;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.SymbolPair;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CandleChartTickerLiveData extends LiveData<CandleChartTickerLiveData.CandleWrap> {
  public static final int initialFlag;

  /**
   * Number of candles requested from fetchKlines; 500 when the constructor's default bit is set.
   */
  public final int count;

  /**
   * Single-thread executor the kline request is subscribed on, so subscription work for this
   * instance happens on one background thread.
   */
  public final ExecutorService executor;

  /**
   * Subscription of a follow-up kline request. FollowUpDataHandler and FollowUpErrorHandler reset
   * it to null when the request finishes, and CandleRefreshRunnable treats null or disposed as
   * idle.
   */
  public Disposable followUpDisposable;

  /**
   * Subscription of the request started by fetchInitialData. It is disposed before a new one
   * starts and by ChartStopRunnable.
   */
  public Disposable initialDisposable;

  public final Observer<TradeTicker> tickerObserver;

  /**
   * Holds the 800 ms CandleRefreshRunnable; it is cleared before each new post so at most one
   * refresh is pending.
   */
  public final Handler refreshHandler;

  public final ChartStopRunnable stopTask;

  public final LiveData<Boolean> liveSocketOnConnected;

  public final KlineType klineType;

  /**
   * Candles loaded so far; null until the first successful load. fetchInitialData replaces it and
   * FollowUpDataHandler appends to it. Its last element is the one compared with the ticker and
   * with follow-up candles.
   */
  public List<KlineEntityBean> cachedCandles;

  public final LiveData<TradeTicker> tickerLiveData;

  public final TransactionRepository transactionDataSource;

  /**
   * Holds the KlineLoadTask posted by CandleRefreshRunnable. It is cleared when the candle close
   * matches the ticker again and on stop.
   */
  public final Handler retryHandler = new Handler();
  /**
   * Runs the delayed ChartStopRunnable after the LiveData goes inactive.
   */
  public final Handler stopHandler;
  public final SymbolPair symbolPair;

  static {
    initialFlag = 0;
  }

  public CandleChartTickerLiveData(TransactionRepository transactionDataSource, LiveData
          tickerLiveData, LiveData liveSocketOnConnected, SymbolPair symbolPair, KlineType klineType,
                                   int count, int defaultsMask) {
    super();
    // Bit 0x20 of defaultsMask means count was not supplied, so 500 replaces whatever was passed;
    // for example, mask 0x20 with count 0 gives 500.
    if ((defaultsMask & 0x20) != 0) {
      count = 500;
    }
    if (transactionDataSource == null) {
      Intrinsics.checkNotNullParameter(null, "transactionDataSource");
      throw null;
    }
    if (liveSocketOnConnected == null) {
      Intrinsics.checkNotNullParameter(null, "liveSocketOnConnected");
      throw null;
    }
    if (klineType == null) {
      Intrinsics.checkNotNullParameter(null, "klineType");
      throw null;
    }

    this.transactionDataSource = transactionDataSource;
    this.tickerLiveData = tickerLiveData;
    this.liveSocketOnConnected = liveSocketOnConnected;
    this.symbolPair = symbolPair;
    this.klineType = klineType;
    this.count = count;

    this.stopHandler = new Handler();
    this.executor = Executors.newSingleThreadExecutor();
    this.tickerObserver = new TickerObserver(this);
    this.refreshHandler = new Handler();
    this.stopTask = new ChartStopRunnable(this);
  }

  // Widened so the handlers in this package can publish values.
  @Override
  public void setValue(CandleWrap value) {
    super.setValue(value);
  }

  /**
   * Compares the close of the last cached candle with the ticker close. It returns without action
   * if there is no cached candle, either close is missing, or the socket is not known to be
   * connected (null counts as not connected).
   */
  public final void checkTickerMismatch() {
    KlineEntityBean candle;
    BigDecimal candleValue;
    BigDecimal tickerValue;
    List<KlineEntityBean> cached = this.cachedCandles;
    if (cached != null) {
      candle = kotlin.collections.CollectionsKt.lastOrNull(cached);
      if (candle != null) {
        String candleClose = candle.getC();
        if (candleClose != null) {
          TradeTicker ticker = tickerLiveData.getValue();
          if (ticker != null) {
            String tickerString = ticker.getClose();
            if (tickerString != null) {
              Boolean isConnected = liveSocketOnConnected.getValue();
              if (Intrinsics.areEqual(isConnected, Boolean.valueOf(true))) {
                // BigDecimal compareTo ignores scale, so "1.50" and "1.5" count as equal here,
                // unlike equals.
                candleValue = new BigDecimal(candleClose);
                tickerValue = new BigDecimal(tickerString);
                if (candleValue.compareTo(tickerValue) != 0) {
                  // Dropping any pending refresh means repeated ticker changes restart the 800 ms
                  // wait instead of stacking runnables.
                  refreshHandler.removeCallbacksAndMessages(null);
                  refreshHandler.postDelayed(new CandleRefreshRunnable(this), 800);

                } else {
                  // The close matches again, so any pending KlineLoadTask retry is cancelled.
                  retryHandler.removeCallbacksAndMessages(null);

                }

              }
            }
          }
        }
      }
    }
  }

  /**
   * Restarts the initial candle load. Both in-flight subscriptions are disposed first so that a
   * late result from an earlier request cannot replace the new one.
   */
  public final void fetchInitialData() {
    Disposable followUp = this.followUpDisposable;
    if (followUp != null) {
      followUp.dispose();
    }

    Disposable initial = this.initialDisposable;
    if (initial != null) {
      initial.dispose();
    }

    // Publishes state 1 with whatever candles are already cached (null on the first load) before
    // the request is made.
    setValue(new CandleWrap(1, 1, this.symbolPair, this.klineType, this.cachedCandles,
            null, null));
    Observable<List<KlineEntityBean>> observable = this.transactionDataSource.fetchKlines(symbolPair.getSymbol(), klineType, count);
    ExecutorService retryOn = this.executor;
    io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.single();
    // The request is subscribed on the executor thread and its callbacks run on the main thread,
    // which setValue requires.
    Observable<List<KlineEntityBean>> observeOn = observable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.from(retryOn)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    Intrinsics.checkNotNullExpressionValue(observeOn, "transactionDataSource\n  …dSchedulers.mainThread())");

    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
    final class InitialDataHandler extends Lambda<Unit> implements Function1<List<? extends KlineEntityBean>, Unit> {
      @Override
      public Unit invoke(List<? extends KlineEntityBean> list) {
        CandleChartTickerLiveData chart = CandleChartTickerLiveData.this;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        int flag = CandleChartTickerLiveData.initialFlag;
        // Keeps a mutable copy because FollowUpDataHandler appends to it with addAll.
        chart.cachedCandles = kotlin.collections.CollectionsKt.toMutableList(list);
        // Runs before state 2 is published, so a mismatch with the ticker is detected right after
        // each load.
        chart.checkTickerMismatch();
        CandleChartTickerLiveData current = CandleChartTickerLiveData.this;
        current.setValue(new CandleWrap(2, 1, current.symbolPair, current.klineType, current.cachedCandles, null, null));
        return Unit.INSTANCE;
      }

      public InitialDataHandler() {
        super(1);
      }
    }
    InitialDataHandler onSuccess = new InitialDataHandler();

    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
    final class InitialErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
      @Override
      public Unit invoke(Throwable error) {
        if (error == null) {
          Intrinsics.checkNotNullParameter(null, "it");
          throw null;
        }
        CandleChartTickerLiveData chart = CandleChartTickerLiveData.this;
        // State 3 keeps the previously cached candles and carries the error; no retry is scheduled
        // here.
        chart.setValue(new CandleWrap(3, 1, chart.symbolPair, chart.klineType, chart.cachedCandles, null, error));
        com.orhanobut.logger.Logger.e(error, "CandleChartTickerLiveData.fetchInitialData");
        return Unit.INSTANCE;
      }

      public InitialErrorHandler() {
        super(1);
      }
    }
    this.initialDisposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(observeOn, new InitialErrorHandler(), () -> kotlin.Unit.INSTANCE, onSuccess);
  }

  @Override
  public void onActive() {
    super.onActive();
    // stopped is null before any stop has been scheduled, false while a stop is pending, and TRUE
    // after the stop task has run. Null or TRUE means the ticker observer is not attached, so it
    // is added and the candles are reloaded. False means only the pending stop is cancelled and
    // everything keeps running.
    Boolean stopped = this.stopTask.stopped;
    if (!Intrinsics.areEqual(stopped, Boolean.valueOf(false))) {
      this.tickerLiveData.observeForever(this.tickerObserver);
      fetchInitialData();
    } else {
      this.stopHandler.removeCallbacksAndMessages(null);
    }
  }

  @Override
  public void onInactive() {
    super.onInactive();
    Handler stopHandler2 = this.stopHandler;
    ChartStopRunnable task = this.stopTask;
    // Marks a stop as pending, so that reactivating within 4000 ms only cancels it instead of
    // reloading.
    task.stopped = false;
    stopHandler2.postDelayed(task, 4000);
  }

  /**
   * Tears down the chart's work once it has stayed inactive for the delay: pending refresh and
   * retry posts, the ticker observer and both request subscriptions.
   */
  public static final class ChartStopRunnable implements Runnable {
    public Boolean stopped;
    public final CandleChartTickerLiveData owner;

    public ChartStopRunnable(CandleChartTickerLiveData owner) {
      this.owner = owner;
    }

    @Override
    public void run() {
      CandleChartTickerLiveData chart = this.owner;
      chart.retryHandler.removeCallbacksAndMessages(null);
      chart.refreshHandler.removeCallbacksAndMessages(null);
      chart.tickerLiveData.removeObserver(chart.tickerObserver);
      Disposable followUp = chart.followUpDisposable;
      if (followUp != null) {
        followUp.dispose();
      }

      Disposable initial = chart.initialDisposable;
      if (initial != null) {
        initial.dispose();
      }

      // Set last so that onActive knows it must re-observe the ticker and fetch again.
      stopped = Boolean.TRUE;
    }
  }

  /**
   * Immutable snapshot published to observers. initialState is 1 before the initial request, 2
   * after it succeeds, 3 when it fails, and 0 for follow-up data. dataFrom is 1 from
   * fetchInitialData and 2 from FollowUpDataHandler. allData is the whole cached list;
   * followUpData holds only the newly appended candles.
   */
  public static final class CandleWrap {
    public final List<KlineEntityBean> allData;
    public final List<KlineEntityBean> followUpData;
    public final int initialState;
    public final int dataFrom;
    public final SymbolPair symbolPair;
    public final KlineType klineType;
    public final Throwable throwable;

    public CandleWrap(int initialState, int dataFrom, SymbolPair symbolPair, KlineType klineType, List<KlineEntityBean> allData, List<KlineEntityBean> followUpData, Throwable throwable) {
      if (symbolPair == null) {
        Intrinsics.checkNotNullParameter(null, "symbolPair");
        throw null;
      }

      if (klineType == null) {
        Intrinsics.checkNotNullParameter(null, "klineType");
        throw null;
      }

      this.initialState = initialState;
      this.dataFrom = dataFrom;
      this.symbolPair = symbolPair;
      this.klineType = klineType;
      this.allData = allData;
      this.followUpData = followUpData;
      this.throwable = throwable;
    }


    /**
     * Equal when it is the same object or all seven fields match; the lists are compared with
     * their own equals.
     */
    @Override
    public boolean equals(Object other) {
      if (this != other && (!(other instanceof CandleWrap) ||
              this.initialState != ((CandleWrap) other).initialState || this.dataFrom != ((CandleWrap) other).dataFrom || !Intrinsics.areEqual(this.symbolPair, ((CandleWrap) other).symbolPair) || !Intrinsics.areEqual(this.klineType, ((CandleWrap) other).klineType) || !Intrinsics.areEqual(this.allData, ((CandleWrap) other).allData) || !Intrinsics.areEqual(this.followUpData, ((CandleWrap) other).followUpData) || !Intrinsics.areEqual(this.throwable, ((CandleWrap) other).throwable)))
      {
        return false;
      }
 else {
        return true;
      }
    }


    /**
     * Combines the fields in declaration order with a multiplier of 31, and null fields contribute
     * 0. For example, initialState 2 and dataFrom 1 give 2*31+1 = 63 before symbolPair is added.
     */
    @Override
    public int hashCode() {
      int result;
      int fieldHash;
      result = this.initialState;
      result = result * 31 + this.dataFrom;
      SymbolPair symbolPair = this.symbolPair;
      int hash = 0;
      if (symbolPair != null) {
        fieldHash = symbolPair.hashCode();
      } else {
        fieldHash = hash;
      }
      result = fieldHash + (result * 31);
      KlineType klineType = this.klineType;
      if (klineType != null) {
        fieldHash = klineType.hashCode();
      } else {
        fieldHash = hash;
      }
      result = fieldHash + (result * 31);
      List<KlineEntityBean> allData = this.allData;
      if (allData != null) {
        fieldHash = allData.hashCode();
      } else {
        fieldHash = hash;
      }
      result = fieldHash + (result * 31);
      List<KlineEntityBean> followUpData = this.followUpData;
      if (followUpData != null) {
        fieldHash = followUpData.hashCode();
      } else {
        fieldHash = hash;
      }
      result = fieldHash + (result * 31);
      Throwable throwable = this.throwable;
      if (throwable != null) {
        hash = throwable.hashCode();
      }
      return hash + (result * 31);
    }


    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("CandleWrap(initialState=");
      sb.append(this.initialState);
      sb.append(", dataFrom=");
      sb.append(this.dataFrom);
      sb.append(", symbolPair=");
      sb.append(this.symbolPair);
      sb.append(", klineType=");
      sb.append(this.klineType);
      sb.append(", allData=");
      sb.append(this.allData);
      sb.append(", followUpData=");
      sb.append(this.followUpData);
      sb.append(", throwable=");
      sb.append(this.throwable);
      sb.append(")");
      return sb.toString();
    }
  }
}
