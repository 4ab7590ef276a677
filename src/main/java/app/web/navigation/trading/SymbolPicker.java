package app.web.navigation.trading;

import android.content.Context;

import androidx.lifecycle.LiveData;

import io.bithumb.android.model.remote.SymbolConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Current symbol, with a selection call that returns its config through the callback.
 */
public interface SymbolPicker {
    String getSymbol();

    /** The picked symbol, as the market lists name it. */
    default String getSelectedSymbol() {
        return getSymbol();
    }

    LiveData<String> getSymbolLiveData();

    /** The same stream, under the name the spot screen calls. */
    default LiveData<String> symbolLiveData() {
        return getSymbolLiveData();
    }

    void selectSymbol(Context context, String symbol, Function1<? super SymbolConfig, Unit> callback);
}
