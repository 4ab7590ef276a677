/*
 * Implements OrderDialogLauncher by sending each open request through one of two symbol sources:
 * the SymbolPicker, which selects a symbol, or the SymbolConfigStore, which holds a pending pair
 * of symbol and quantity plus a loading flag. Each path waits for its selection callback. It then
 * notifies the static sharedCallback with the context and symbol, sets or clears the order type on
 * the matching holder, and finally passes the SymbolConfig to onSuccess. openOrderWithQuantity is
 * the only method that stores a pair and sets loading to true. openOrderWithConfirm reads that
 * pair back and uses the store only when it reports loaded and the stored symbol matches.
 */
package app.main;

import android.content.Context;

import app.web.navigation.trading.OrderDialogLauncher;
import app.web.navigation.trading.OrderTypeSource;
import app.web.navigation.trading.OrderTypeStore;
import app.web.navigation.trading.SymbolConfigStore;
import app.web.navigation.trading.SymbolPicker;

import io.bithumb.android.model.OrderType;
import io.bithumb.android.model.remote.SymbolConfig;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SymbolPairSwitcher implements OrderDialogLauncher {
    /**
     * Static, so one listener is shared by every instance. It is weakly held, so this class does
     * not keep the listener alive. Every callback path checks the reference and its referent for
     * null and skips the notification if either is missing.
     */
    public static WeakReference<Function2<Context, String, Unit>> sharedCallback;
    public final SymbolPicker tradeSymbolPairSelector;
    public final SymbolConfigStore leverTradeSymbolPairSelector;
    public final OrderTypeSource tradeBuySellSwitcher;
    public final OrderTypeStore leverTradeBuySellSwitcher;

    public SymbolPairSwitcher(SymbolPicker tradeSymbolPairSelector, SymbolConfigStore leverTradeSymbolPairSelector, OrderTypeSource tradeBuySellSwitcher, OrderTypeStore leverTradeBuySellSwitcher) {
        this.tradeSymbolPairSelector = tradeSymbolPairSelector;
        this.leverTradeSymbolPairSelector = leverTradeSymbolPairSelector;
        this.tradeBuySellSwitcher = tradeBuySellSwitcher;
        this.leverTradeBuySellSwitcher = leverTradeBuySellSwitcher;
    }

    @Override
    public void openOrder(Context context, String symbolPair, OrderType orderType, Function1<? super SymbolConfig, Unit> onSuccess) {
        // Clears the store's loading flag, because this path selects through the picker and
        // ignores any pair stored by openOrderWithQuantity.
        this.leverTradeSymbolPairSelector.setLoading(false);
        this.tradeSymbolPairSelector.selectSymbol(context, symbolPair, new Function1<SymbolConfig, Unit>() {
            @Override
            public Unit invoke(SymbolConfig it) {
                // Runs when selectSymbol delivers the config. The shared callback is notified
                // first, then the order type is reset, and onSuccess runs last.
                WeakReference<Function2<Context, String, Unit>> callbackRef = SymbolPairSwitcher.sharedCallback;
                if (callbackRef != null) {
                    Function2<Context, String, Unit> callback = callbackRef.get();
                    if (callback != null) {
                        callback.invoke(context, symbolPair);
                    }
                }
                // the order type is not forwarded on this path
                SymbolPairSwitcher.this.tradeBuySellSwitcher.setOrderType(null);
                // onSuccess is optional. When it is null, selection and notification still happen.
                if (onSuccess != null) {
                    onSuccess.invoke(it);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void openDefaultOrder(Context context, Function1<? super SymbolConfig, Unit> onSuccess) {
        this.leverTradeSymbolPairSelector.setLoading(false);
        SymbolPicker selector = this.tradeSymbolPairSelector;
        // Selects the symbol the picker already holds, which reloads its config without changing
        // the symbol.
        selector.selectSymbol(context, selector.getSymbol(), new Function1<SymbolConfig, Unit>() {
            @Override
            public Unit invoke(SymbolConfig it) {
                WeakReference<Function2<Context, String, Unit>> callbackRef = SymbolPairSwitcher.sharedCallback;
                if (callbackRef != null) {
                    Function2<Context, String, Unit> callback = callbackRef.get();
                    if (callback != null) {
                        // Reads getSymbol() again inside the callback instead of reusing a
                        // captured value, so the listener gets whatever symbol the picker holds
                        // after selection.
                        callback.invoke(context, SymbolPairSwitcher.this.tradeSymbolPairSelector.getSymbol());
                    }
                }
                // Unlike the other paths, no order-type holder is touched here.
                if (onSuccess != null) {
                    onSuccess.invoke(it);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void openOrderWithQuantity(Context context, String symbolPair, int symbolCoinQuantity, OrderType orderType, Function1<? super SymbolConfig, Unit> onSuccess) {
        // Marks the store as loading and records the pair. For example, symbol "ABC_XYZ" with
        // quantity 2 is stored as Pair("ABC_XYZ", 2), and a later openOrderWithConfirm for
        // "ABC_XYZ" passes 2 to loadSymbolConfig if the store reports loaded.
        this.leverTradeSymbolPairSelector.setLoading(true);
        this.leverTradeSymbolPairSelector.setSymbolPair(new Pair<>(symbolPair, symbolCoinQuantity));
        this.tradeSymbolPairSelector.selectSymbol(context, symbolPair, new Function1<SymbolConfig, Unit>() {
            @Override
            public Unit invoke(SymbolConfig it) {
                WeakReference<Function2<Context, String, Unit>> callbackRef = SymbolPairSwitcher.sharedCallback;
                if (callbackRef != null) {
                    Function2<Context, String, Unit> callback = callbackRef.get();
                    if (callback != null) {
                        callback.invoke(context, symbolPair);
                    }
                }
                // the order type is not forwarded on this path
                SymbolPairSwitcher.this.leverTradeBuySellSwitcher.setOrderType(null);
                if (onSuccess != null) {
                    onSuccess.invoke(it);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void openOrderWithConfirm(Context context, String symbolPair, OrderType orderType, Function1<? super SymbolConfig, Unit> onSuccess) {
        SymbolConfigStore store;
        // The && short-circuits, so the stored pair is read only when isLoaded() is true.
        // Intrinsics.areEqual is a null-safe equality check, so a null symbolPair compares without
        // throwing.
        if (this.leverTradeSymbolPairSelector.isLoaded() && Intrinsics.areEqual(symbolPair, this.leverTradeSymbolPairSelector.getSymbolPair().getFirst())) {
            store = this.leverTradeSymbolPairSelector;
            // The quantity comes from the stored pair's second element, which is unboxed through
            // Number to an int.
            store.loadSymbolConfig(context, symbolPair, ((Number) store.getSymbolPair().getSecond()).intValue(), new Function1<SymbolConfig, Unit>() {
                @Override
                public Unit invoke(SymbolConfig it) {
                    WeakReference<Function2<Context, String, Unit>> callbackRef = SymbolPairSwitcher.sharedCallback;
                    if (callbackRef != null) {
                        Function2<Context, String, Unit> callback = callbackRef.get();
                        if (callback != null) {
                            callback.invoke(context, symbolPair);
                        }
                    }
                    // The requested orderType is applied to the OrderTypeStore only after the
                    // config has loaded.
                    SymbolPairSwitcher.this.leverTradeBuySellSwitcher.setOrderType(orderType);
                    if (onSuccess != null) {
                        onSuccess.invoke(it);
                    }
                    return Unit.INSTANCE;
                }
            });
        } else {
            store = this.leverTradeSymbolPairSelector;
            // The fallback resets the loading flag and selects through the picker, so the order
            // type goes to the OrderTypeSource instead.
            store.setLoading(false);
            this.tradeSymbolPairSelector.selectSymbol(context, symbolPair, new Function1<SymbolConfig, Unit>() {
                @Override
                public Unit invoke(SymbolConfig it) {
                    WeakReference<Function2<Context, String, Unit>> callbackRef = SymbolPairSwitcher.sharedCallback;
                    if (callbackRef != null) {
                        Function2<Context, String, Unit> callback = callbackRef.get();
                        if (callback != null) {
                            callback.invoke(context, symbolPair);
                        }
                    }
                    SymbolPairSwitcher.this.tradeBuySellSwitcher.setOrderType(orderType);
                    if (onSuccess != null) {
                        onSuccess.invoke(it);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
