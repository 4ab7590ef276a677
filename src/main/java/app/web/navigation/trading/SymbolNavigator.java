/*
 * Declares one call that navigates from a Context to a named symbol.
 */
package app.web.navigation.trading;

import android.content.Context;

public interface SymbolNavigator {
    void navigateToSymbol(Context context, String symbol);
}
