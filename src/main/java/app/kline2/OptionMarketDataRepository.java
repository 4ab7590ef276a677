/*
 * Provides per-option market details on top of one shared OptionMarketDataLiveData that maps
 * option names to OptionMarketDataDetails. That LiveData is built lazily on first use from the
 * transaction source, the trading watcher's optionConfigs and optionUnderlyMarketData, and the
 * scheduler pair. Readers get a derived LiveData for one name through getOptionDetails.
 * requestOptionDetails fetches a flash option contract quote only while the trading watcher is not
 * connected, and hands the result to OptionConfigUpdater. A name already in requestedOptions is
 * not requested again, and the subscriptions are collected in a CompositeDisposable.
 */
package app.kline2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.account.remote.OptionConfigTimestampMapper;
import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.trading.watcher.TradingWatcher;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.bithumb.android.model.option.OptionMarketDataDetails;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;

import java.util.HashSet;

public final class OptionMarketDataRepository {
  /**
   * Created on the first getValue call and then shared by every getOptionDetails result and by
   * OptionConfigObserver.
   */
  public final Lazy<OptionMarketDataLiveData> optionMapLazy;

  public final TransactionRepository transactionDataSource;

  public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

  public final SchedulerPair appSchedulers;

  /**
   * Names of options whose quote request has already started; checked so the same name is not
   * requested twice.
   */
  public final HashSet<String> requestedOptions;

  public final TradingWatcher tradingWatcher;

  public OptionMarketDataRepository(TradingWatcher tradingWatcher, TransactionRepository
          transactionDataSource, SchedulerPair appSchedulers) {
    super();
    if (tradingWatcher == null) {
      Intrinsics.checkNotNullParameter(null, "tradingWatcher");
      throw null;
    }
    if (transactionDataSource == null) {
      Intrinsics.checkNotNullParameter(null, "transactionDataSource");
      throw null;
    }
    if (appSchedulers == null) {
      Intrinsics.checkNotNullParameter(null, "appSchedulers");
      throw null;
    }

    this.tradingWatcher = tradingWatcher;
    this.transactionDataSource = transactionDataSource;
    this.appSchedulers = appSchedulers;
    this.requestedOptions = new HashSet();
    this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
    final class LiveDataFactory extends Lambda<OptionMarketDataLiveData> implements Function0<OptionMarketDataLiveData> {
      @Override
      public OptionMarketDataLiveData invoke() {
        OptionMarketDataRepository repository = OptionMarketDataRepository.this;
        TradingWatcher watcher = repository.tradingWatcher;
        return new OptionMarketDataLiveData(repository.transactionDataSource, watcher.optionConfigs,
                watcher.optionUnderlyMarketData, repository.appSchedulers);
      }

      public LiveDataFactory() {
        super(0);
      }
    }
    this.optionMapLazy = kotlin.LazyKt.lazy(new LiveDataFactory());
  }

  /**
   * The returned LiveData recomputes the entry for this name each time the shared map is set or
   * posted while it has an active observer; it holds null when the name is absent.
   */
  public final LiveData<OptionMarketDataDetails> getOptionDetails(String optionName) {
    if (optionName == null) {
      Intrinsics.checkNotNullParameter(null, "optionName");
      throw null;
    }
    LiveData map = Transformations.map(this.optionMapLazy.getValue(),
            new OptionDetailsMapper(optionName));
    return map;
  }

  public final void requestOptionDetails(String optionName) {
    Observable observable;
    Observable checked;
    OptionConfigUpdater updater;
    Disposable subscription;
    if (optionName == null) {
      Intrinsics.checkNotNullParameter(null, "optionName");
      throw null;
    }
    // Quotes are fetched here only while the watcher is disconnected; when it is connected, the
    // call does nothing.
    if (!this.tradingWatcher.isConnected()) {
      if (!this.requestedOptions.contains(optionName)) {
        this.requestedOptions.add(optionName);
        TransactionRepository dataSource = this.transactionDataSource;
        // Current time plus 150 ms, passed to OptionConfigTimestampMapper, which maps the quote
        // result.
        long timestamp = System.currentTimeMillis() + 150;
        observable = dataSource.transactionService.getFlashOptionContractQuote(optionName)
                .map(new OptionConfigTimestampMapper<>(timestamp));
        Intrinsics.checkNotNullExpressionValue(observable, "transactionService\n     …       info\n            }");
        checked = app.util.BigDecimalUtils.applySchedulers(observable, this.appSchedulers);
        updater = new OptionConfigUpdater(this, optionName);
        // OptionConfigUpdater handles the quote for this name and ErrorLogAndRemover receives
        // errors with the same name; completion does nothing.
        subscription = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(checked, new ErrorLogAndRemover(this, optionName),
                () -> kotlin.Unit.INSTANCE, updater);
        // Kept so this request can be disposed together with the other subscriptions held here.
        this.disposables.add(subscription);
      }
    }
  }

  /** The option's details under the name the order confirmation reads them by. */
  public final LiveData<OptionMarketDataDetails> getMarketData(String optionName) {
    return getOptionDetails(optionName);
  }

  /** requestOptionDetails under the name the order confirmation calls it by. */
  public final void subscribe(String optionName) {
    requestOptionDetails(optionName);
  }
}
