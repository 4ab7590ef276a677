/*
 * Declares four ways to open an order dialog: a default one, and ones fixed by symbol and order
 * type, with a confirm step or an index. Each takes a callback over SymbolConfig.
 */
package app.web.navigation.trading;

import android.content.Context;

import io.bithumb.android.model.OrderType;
import io.bithumb.android.model.remote.SymbolConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface OrderDialogLauncher {
    void openDefaultOrder(Context context, Function1<? super SymbolConfig, Unit> callback);

    void openOrder(Context context, String symbol, OrderType orderType, Function1<? super SymbolConfig, Unit> callback);

    void openOrderWithConfirm(Context context, String symbol, OrderType orderType, Function1<? super SymbolConfig, Unit> callback);

    /**
     * The index comes between symbol and order type.
     */
    void openOrderWithQuantity(Context context, String symbol, int index, OrderType orderType, Function1<? super SymbolConfig, Unit> callback);
}
