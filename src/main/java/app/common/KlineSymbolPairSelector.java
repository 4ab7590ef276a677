/*
 * Stores the symbol pair shown on the kline screen in its own preferences file and exposes it as a
 * SymbolSearchStore LiveData. Until a pair has been saved here, getSymbol falls back to whatever
 * the given SymbolPicker currently reports, so the kline pair starts out as the trade pair. Writes
 * go through setSymbol into preferences, and the registered listener then copies the new value
 * into the LiveData.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.web.navigation.trading.SymbolPicker;
import app.web.navigation.trading.SymbolSearchStore;

import kotlin.jvm.internal.Intrinsics;

public final class KlineSymbolPairSelector implements SymbolSearchStore {
    public final SymbolPicker tradeSymbolPairSelector;
    public final SharedPreferences preferences;
    /**
     * Kept as a field since SharedPreferences holds registered listeners weakly.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    public final MutableLiveData<String> symbolPairLiveData;

    public KlineSymbolPairSelector(Context context, SymbolPicker tradeSymbolPairSelector) {
        if (context != null) {
            if (tradeSymbolPairSelector != null) {
                this.tradeSymbolPairSelector = tradeSymbolPairSelector;

                this.preferences = context.getSharedPreferences("KlineSymbolPair", 0);

                // Pushes the stored symbol pair to the LiveData whenever it changes
                this.preferenceListener = (SharedPreferences.OnSharedPreferenceChangeListener)(new SharedPreferences.OnSharedPreferenceChangeListener() {

                    @Override
                    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
                        String symbol;
                        if (Intrinsics.areEqual("symbol_pair", key)) {
                            symbol = getSymbol();
                            // Only this file's own key is watched: a later change of the trade
                            // pair alters the fallback returned by getSymbol but does not push
                            // anything into this LiveData.
                            if (!Intrinsics.areEqual(symbol, KlineSymbolPairSelector.this.symbolPairLiveData.getValue())) {
                                KlineSymbolPairSelector.this.symbolPairLiveData.setValue(symbol);
                            }
                        }
                    }
                });
                this.preferences.registerOnSharedPreferenceChangeListener(preferenceListener);

                MutableLiveData<String> symbolLiveData = new MutableLiveData<>();
                symbolLiveData.setValue(getSymbol());
                this.symbolPairLiveData = symbolLiveData;
            } else {
                throw new IllegalArgumentException("tradeSymbolPairSelector");
            }
        } else {
            throw new IllegalArgumentException("context");
        }
    }

    @Override
    public void setSymbol(String value) {
        if (value != null) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background; the change listener then updates the LiveData.
            preferences.edit().putString("symbol_pair", value).apply();
        } else {
            throw new IllegalArgumentException("value");
        }
    }

    @Override
    public LiveData<String> getSymbolLiveData() {
        return symbolPairLiveData;
    }

    @Override
    public String getSymbol() {
        // With nothing saved and the trade picker on ETH-USDT, for example, this returns ETH-USDT.
        String symbolName = preferences.getString("symbol_pair", tradeSymbolPairSelector.getSymbol());
        if (symbolName == null) {
            throw new NullPointerException();
        }
        return symbolName;
    }
}
