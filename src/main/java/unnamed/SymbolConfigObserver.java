/*
 * Applies trading-pair precision to a LeverTradeFragment. Kind 1 passes a CoinConfig to
 * updateTickSizeHint. Kind 0 takes a SymbolConfig. It shows the price tick in the depth text and
 * sets decimal limits on the price, amount and total input watchers, or clears them all when the
 * config is null.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.base.loadmore.DecimalInputWatcher;
import app.trade.lever.LeverTradeFragment;

import io.bithumb.android.model.remote.CoinConfig;
import io.bithumb.android.model.remote.SymbolConfig;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class SymbolConfigObserver<T> implements Observer<T> {
    public final int kind;
    public final Object target;

    public SymbolConfigObserver(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            ((LeverTradeFragment) target).updateTickSizeHint((CoinConfig) t);
            return;
        }
        SymbolConfig symbolConfig = (SymbolConfig) t;
        if (symbolConfig != null) {
            int pricePrec = symbolConfig.getPricePrec();
            // The tick is 1 / 10^|pricePrec|: pricePrec 2 gives 0.01, and so does -2 because of
            // abs. Dividing 1 by a power of ten always terminates, so divide without a scale does
            // not throw.
            BigDecimal divide = BigDecimal.ONE.divide(new BigDecimal(10).pow(Math.abs(pricePrec)));
            LeverTradeFragment.getBuySellDepthText((LeverTradeFragment) target).setText(divide.toPlainString());
            // Only zero or negative precisions give decimal places: min(prec, 0) and then abs turn
            // -3 into 3 places and 2 into 0.
            int abs = Math.abs(Math.min(symbolConfig.getPricePrec(), 0));
            int abs2 = Math.abs(Math.min(symbolConfig.getQuantityPrec(), 0));
            LeverTradeFragment leverTradeFragment = (LeverTradeFragment) target;
            DecimalInputWatcher decimalInputWatcher = leverTradeFragment.priceDecimalsTextWatcher;
            if (decimalInputWatcher != null) {
                decimalInputWatcher.setDecimalPlaces(Integer.valueOf(abs));
                LeverTradeFragment.getAmountDecimalsWatcher((LeverTradeFragment) target).setDecimalPlaces(Integer.valueOf(abs2));
                // Total places are price places plus amount places, capped at 8; for example, 6
                // and 4 give 8.
                LeverTradeFragment.getTotalDecimalsWatcher((LeverTradeFragment) target).setDecimalPlaces(Integer.valueOf(Math.min(abs + abs2, 8)));
                return;
            }
            // Reached when priceDecimalsTextWatcher is not set; the depth text has already been
            // updated by then.
            Intrinsics.throwUninitializedPropertyAccessException("priceDecimalsTextWatcher");
            throw null;
        }
        // Null config: the depth text is cleared and each watcher gets null decimal places.
        LeverTradeFragment.getBuySellDepthText((LeverTradeFragment) target).setText(null);
        LeverTradeFragment leverTradeFragment2 = (LeverTradeFragment) target;
        DecimalInputWatcher decimalInputWatcher2 = leverTradeFragment2.priceDecimalsTextWatcher;
        if (decimalInputWatcher2 != null) {
            decimalInputWatcher2.setDecimalPlaces(null);
            LeverTradeFragment.getAmountDecimalsWatcher((LeverTradeFragment) target).setDecimalPlaces(null);
            LeverTradeFragment.getTotalDecimalsWatcher((LeverTradeFragment) target).setDecimalPlaces(null);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("priceDecimalsTextWatcher");
        throw null;
    }
}
