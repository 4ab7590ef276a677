/*
 * Declares a store for a symbol paired with an int, a loading flag and a loaded check; the pair
 * and the loading state also come as LiveData. loadSymbolConfig takes a symbol, an index and a
 * callback over SymbolConfig.
 */
package app.web.navigation.trading;

import android.content.Context;

import androidx.lifecycle.LiveData;

import io.bithumb.android.model.remote.SymbolConfig;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SymbolConfigStore {
    LiveData<Boolean> getLoadingLiveData();

    Pair<String, Integer> getSymbolPair();

    LiveData<Pair<String, Integer>> getSymbolPairLiveData();

    boolean isLoaded();

    void loadSymbolConfig(Context context, String symbol, int index, Function1<? super SymbolConfig, Unit> callback);

    void setLoading(boolean loading);

    void setSymbolPair(Pair<String, Integer> pair);
}
