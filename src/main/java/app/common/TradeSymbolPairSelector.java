/*
 * Owns the trading symbol pair: it is persisted in a preferences file, mirrored into a LiveData,
 * and changed through selectSymbol. selectSymbol first looks for a cached SymbolConfig and
 * otherwise fetches one, and either path ends in applySymbolPair. There the pair's open time
 * decides the outcome. An open pair is saved, which makes the preference listener update the
 * LiveData, and the optional follow-up action receives the config. A pair not yet open is handed
 * to the navigator instead and nothing is saved.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.base.observer.ContextObserver;
import app.agreement.SymbolConfigRepository;
import app.web.navigation.trading.SymbolNavigator;
import app.web.navigation.trading.SymbolPicker;

import io.bithumb.android.model.remote.SymbolConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;



public final class TradeSymbolPairSelector implements SymbolPicker {
    public final SymbolNavigator klineActivityStarter;
    public final SymbolConfigRepository fetchSymbolConfigTask;
    public final SchedulerPair appSchedulers;
    public final SharedPreferences preferences;
    /**
     * A field so the listener stays reachable; SharedPreferences holds registered listeners
     * weakly.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    public final MutableLiveData<String> symbolPairLiveData;

    public TradeSymbolPairSelector(Context context, SymbolNavigator klineActivityStarter, SymbolConfigRepository fetchSymbolConfigTask, SchedulerPair appSchedulers) {
        if (context != null) {
            if (klineActivityStarter != null) {
                if (fetchSymbolConfigTask != null) {
                    if (appSchedulers != null) {
                        this.klineActivityStarter = klineActivityStarter;
                        this.fetchSymbolConfigTask = fetchSymbolConfigTask;
                        this.appSchedulers = appSchedulers;

                        this.preferences = context.getSharedPreferences("TradeSymbolPair", 0);
                        // Pushes the stored symbol pair to the LiveData whenever it changes
                        this.preferenceListener = (SharedPreferences.OnSharedPreferenceChangeListener)(new SharedPreferences.OnSharedPreferenceChangeListener() {

                            @Override
                            public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
                                String symbol;
                                if (Intrinsics.areEqual("symbol_pair", key)) {
                                    symbol = getSymbol();
                                    // String equality check, so an unchanged pair does not
                                    // renotify observers.
                                    if (!Intrinsics.areEqual(symbol, TradeSymbolPairSelector.this.symbolPairLiveData.getValue())) {
                                        TradeSymbolPairSelector.this.symbolPairLiveData.setValue(symbol);
                                    }
                                }
                            }
                        });
                        this.preferences.registerOnSharedPreferenceChangeListener(preferenceListener);

                        MutableLiveData<String> symbolPairLiveData = new MutableLiveData<>();
                        symbolPairLiveData.setValue(getSymbol());
                        this.symbolPairLiveData = symbolPairLiveData;
                    } else {
                        throw new IllegalArgumentException("appSchedulers");
                    }
                } else {
                    throw new IllegalArgumentException("fetchSymbolConfigTask");
                }
            } else {
                throw new IllegalArgumentException("klineActivityStarter");
            }
        } else {
            throw new IllegalArgumentException("context");
        }
    }

    @Override
    public void selectSymbol(final Context context, String symbolPair, Function1<? super SymbolConfig, Unit> nextAction) {
        if (symbolPair != null) {
            // A cached config is applied at once on the caller's thread; only a cache miss goes
            // through the asynchronous fetch below.
            SymbolConfig cached = fetchSymbolConfigTask.getCachedSymbolConfig(symbolPair);
            if (cached != null) {
                applySymbolPair(context, symbolPair, cached, nextAction);
            } else {
                // The fetch is wrapped with appSchedulers via applySchedulers before subscribing;
                // the observer captures context, symbolPair and nextAction so the late result can
                // still be applied.
                app.util.BigDecimalUtils.applySchedulers(fetchSymbolConfigTask.fetchSymbolConfig(symbolPair), appSchedulers).subscribe(new ContextObserver(context, false, 2) {

                    @Override
                    public void attachDisposable(io.reactivex.rxjava3.disposables.Disposable disposable) {
                        if (disposable != null) {
                            super.attachDisposable(disposable);
                            // When the context is a LifecycleOwner, the subscription is also
                            // passed to addTo with that owner; other contexts get only the base
                            // class's handling.
                            if (context instanceof LifecycleOwner) {
                                app.util.ViewUtils.addTo(disposable, (LifecycleOwner)context);
                            }
                        } else {
                            throw new IllegalArgumentException("disposable");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            super.onError(e);
                            // After the base handling, the user sees a toast with the message
                            // built from the error; nothing is saved and nextAction is not called.
                            app.util.ViewUtils.showToast(context, app.util.BigDecimalUtils.errorMessage(e, context, null, 2));
                        } else {
                            throw new IllegalArgumentException("e");
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        SymbolConfig symbolConfig = (SymbolConfig)value;
                        if (symbolConfig != null) {
                            // Same ending as the cached path, only later, and only if the fetch
                            // emits a config.
                            TradeSymbolPairSelector.this.applySymbolPair(context, symbolPair, symbolConfig, nextAction);
                        } else {
                            throw new IllegalArgumentException("symbolConfig");
                        }
                    }
                });
            }
        } else {
            throw new IllegalArgumentException("symbolPair");
        }
    }

    public final void applySymbolPair(Context context, String symbolPair, SymbolConfig symbolConfig, Function1<? super SymbolConfig, Unit> nextAction) {
        if (context != null) {
            if (symbolPair != null) {
                // A pair that is not open for trading yet opens the kline screen instead
                if (symbolConfig.getOpenTime() <= System.currentTimeMillis()) {
                    // Saving the key fires the preference listener, which updates
                    // symbolPairLiveData; apply writes to disk in the background.
                    preferences.edit().putString("symbol_pair", symbolPair).apply();
                    // nextAction is optional; when given, it gets the config only for a pair that
                    // was actually saved.
                    if (nextAction != null) {
                        nextAction.invoke(symbolConfig);
                    }
                } else {
                    // An open time one hour after now, for example, takes this branch: the kline
                    // screen opens for the pair, the stored pair stays as before and nextAction is
                    // skipped.
                    this.klineActivityStarter.navigateToSymbol(context, symbolPair);
                }

            } else {
                throw new IllegalArgumentException("symbolPair");
            }
        } else {
            throw new IllegalArgumentException("context");
        }
    }

    @Override
    public LiveData<String> getSymbolLiveData() {
        return symbolPairLiveData;
    }

    @Override
    public String getSymbol() {
        // BTC-USDT is the pair used until one has been saved; this getter reads preferences
        // directly rather than the LiveData.
        String symbolName = preferences.getString("symbol_pair", "BTC-USDT");
        if (symbolName == null) {
            throw new NullPointerException();
        }
        return symbolName;
    }
}
