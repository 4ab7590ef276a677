/*
 * Loads configuration by symbol and serves it through one LiveData per symbol. fetchSymbolConfig
 * answers from configBySymbol when a config is held there, and otherwise requests it and stores
 * the reply. getSymbolConfigLive starts a fetch only while the symbol's LiveData is empty and no
 * request for that symbol is running. Its handlers fill the LiveData and free the symbol's entry
 * in disposableBySymbol.
 */
package app.agreement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.TransactionRepository;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.SymbolConfig;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;


public final class SymbolConfigRepository {
    public final TransactionRepository transactionDataSource;
    public final SchedulerPair appSchedulers;
    public final HashMap<String, MutableLiveData<SymbolConfig>> liveDataBySymbol;
    /**
     * A plain cache filled by every successful request; fetchSymbolConfig answers from it without
     * making a request.
     */
    public final HashMap<String, SymbolConfig> configBySymbol;
    /**
     * At most one request per symbol; an absent or disposed entry means none is running.
     */
    public final HashMap<String, Disposable> disposableBySymbol;

    public SymbolConfigRepository(TransactionRepository transactionDataSource, SchedulerPair appSchedulers) {
        if (transactionDataSource == null) {
            Intrinsics.checkNotNullParameter(null, "transactionDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
        this.transactionDataSource = transactionDataSource;
        this.appSchedulers = appSchedulers;
        this.liveDataBySymbol = new HashMap<>();
        this.configBySymbol = new HashMap<>();
        this.disposableBySymbol = new HashMap<>();
    }

    public final Observable<SymbolConfig> fetchSymbolConfig(final String symbol) {
        Observable observable2;
        String str;
        if (symbol == null) {
            Intrinsics.checkNotNullParameter(null, "symbol");
            throw null;
        }
        SymbolConfig symbolConfig = getCachedSymbolConfig(symbol);
        if (symbolConfig != null) {
            // Observable.just emits on the subscribing thread during subscribe, with no scheduler
            // applied, so the handlers run before subscribeBy returns.
            observable2 = Observable.just(symbolConfig);
            str = "Observable.just(symbolConfig)";
        } else {
            TransactionRepository transactionRepository = this.transactionDataSource;
            Objects.requireNonNull(transactionRepository);
            // The symbol has the form "<first>-<second>".
            List split = StringsKt.split(symbol, new String[]{"-"}, false, 0);
            observable2 = app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(transactionRepository.transactionService.getSymbolConfig((String) split.get(0), (String) split.get(1))), this.appSchedulers).doOnNext(new Consumer() {
                @Override
                public void accept(Object obj) {
                    SymbolConfig it = (SymbolConfig) obj;
                    // Only successful replies are cached, keyed by the full symbol string.
                    SymbolConfigRepository.this.configBySymbol.put(symbol, it);
                }
            });
            str = "transactionDataSource\n  \u2026ol, it)\n                }";
        }
        Intrinsics.checkNotNullExpressionValue(observable2, str);
        return observable2;
    }

    public final LiveData<SymbolConfig> getSymbolConfigLive(final String symbol) {
        if (symbol == null) {
            Intrinsics.checkNotNullParameter(null, "symbol");
            throw null;
        }
        LiveData<SymbolConfig> symbolLiveData = getSymbolLiveData(symbol);
        // A held value means no request is made, so a config is loaded at most once per symbol
        // through this method.
        if (symbolLiveData.getValue() != null) {
            return symbolLiveData;
        }
        Disposable disposable = this.disposableBySymbol.get(symbol);
        // When configBySymbol already holds the config but the LiveData is empty, onNext runs
        // during subscribe, so the entry put below is already disposed, and this check treats it
        // as free.
        if (disposable == null || disposable.isDisposed()) {
            HashMap<String, Disposable> hashMap = this.disposableBySymbol;
            Observable<SymbolConfig> fetchSymbolConfig = fetchSymbolConfig(symbol);
            final class SymbolConfigHandler extends Lambda implements Function1 {
                public final String symbol;

                public SymbolConfigHandler(String symbolName) {
                    super(1);
                    this.symbol = symbolName;
                }

                @Override
                public Object invoke(Object obj) {
                    SymbolConfig it = (SymbolConfig) obj;
                    if (it == null) {
                        Intrinsics.checkNotNullParameter(null, "it");
                        throw null;
                    }
                    SymbolConfigRepository repo = SymbolConfigRepository.this;
                    String str = symbol;
                    Map map = repo.liveDataBySymbol;
                    // The same lookup-or-create as getSymbolLiveData, so the value lands in the
                    // instance already returned to the caller.
                    Object liveData = map.get(str);
                    if (liveData == null) {
                        liveData = new MutableLiveData<>();
                        map.put(str, liveData);
                    }
                    ((MutableLiveData) liveData).setValue(it);
                    SymbolConfigRepository.this.disposableBySymbol.remove(symbol);
                    return Unit.INSTANCE;
                }
            }
            SymbolConfigHandler onNext = new SymbolConfigHandler(symbol);
            final class SymbolConfigErrorHandler extends Lambda implements Function1 {
                public final String symbol;

                public SymbolConfigErrorHandler(String symbolName) {
                    super(1);
                    this.symbol = symbolName;
                }

                @Override
                public Object invoke(Object obj) {
                    Throwable it = (Throwable) obj;
                    if (it != null) {
                        com.orhanobut.logger.Logger.e(it, "FetchSymbolConfigTask");
                        // The LiveData stays empty, so the next getSymbolConfigLive call starts a
                        // new request.
                        SymbolConfigRepository.this.disposableBySymbol.remove(symbol);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            }
            // subscribeBy takes the error, complete and next handlers in that order.
            hashMap.put(symbol, SubscribersKt.subscribeBy(fetchSymbolConfig, new SymbolConfigErrorHandler(symbol), () -> kotlin.Unit.INSTANCE, onNext));
        }
        return symbolLiveData;
    }

    /** The symbol's config, loaded once when none is held yet (the name the k-line tabs call). */
    public final LiveData<SymbolConfig> getSymbolConfig(String symbol) {
        return getSymbolConfigLive(symbol);
    }

    public final LiveData<SymbolConfig> getSymbolLiveData(String symbol) {
        // The first call for a symbol creates an empty MutableLiveData, and later calls return
        // that same instance.
        Map map = this.liveDataBySymbol;
        Object liveData = map.get(symbol);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            map.put(symbol, liveData);
        }
        return (MutableLiveData) liveData;
    }

    public final SymbolConfig getCachedSymbolConfig(String symbol) {
        // Null until a request for this symbol has succeeded.
        return this.configBySymbol.get(symbol);
    }

    /** The spot form's name for {@link #getSymbolConfigLive}. */
    public final LiveData<SymbolConfig> symbolConfig(String symbol) {
        return getSymbolConfigLive(symbol);
    }
}
