/*
 * Declares a symbol string readable directly or as LiveData, with a setter.
 */
package app.web.navigation.trading;

import androidx.lifecycle.LiveData;

public interface SymbolSearchStore {
    String getSymbol();

    LiveData<String> getSymbolLiveData();

    void setSymbol(String symbol);
}
