/*
 * Serves two LiveData sources of a trade fragment, picked by the which code given at construction.
 * With code 1 it receives a coin configuration, hands it to the fragment's smart-warning dialog
 * and then refreshes the amount hint. With code 0 it receives a symbol configuration and sets the
 * depth-step label and the decimal limits of the price, amount and total input watchers. A null
 * symbol configuration clears the label and all three limits.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.base.loadmore.DecimalInputWatcher;
import app.torvotro.notice.TradeFragment;

import io.bithumb.android.model.TradeDelegateType;
import io.bithumb.android.model.remote.CoinConfig;
import io.bithumb.android.model.remote.SymbolConfig;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigObserver<T> implements Observer<T> {
    /**
     * Picks the branch in onChanged: 0 for symbol configurations, 1 for coin configurations. Any
     * other code throws.
     */
    public final int which;
    public final Object target;

    public ConfigObserver(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        int which = this.which;
        if (which != 0) {
            if (which != 1) {
                throw null;
            }
            CoinConfig coinConfig = (CoinConfig) t;
            TradeFragment tradeFragment = (TradeFragment) this.target;
            tradeFragment.showSmartWarnDialog(coinConfig);
            ((TradeFragment) this.target).updateAmountHint(coinConfig);
            return;
        }
        SymbolConfig symbolConfig = (SymbolConfig) t;
        if (symbolConfig != null) {
            // The step is one divided by ten to the absolute price precision. A precision of -2 or
            // 2 gives 1 / 100, shown as "0.01".
            BigDecimal divide = BigDecimal.ONE.divide(new BigDecimal(10).pow(Math.abs(symbolConfig.getPricePrec())));
            ((TradeFragment) this.target).tvBuySellDepth.setText(divide.toPlainString());
            TradeFragment tradeFragment2 = (TradeFragment) this.target;
            TradeDelegateType tradeDelegateType = tradeFragment2.delegateType;
            TradeDelegateType tradeDelegateType2 = TradeDelegateType.LIMIT;
            if (tradeDelegateType == tradeDelegateType2) {
                DecimalInputWatcher decimalInputWatcher = ((TradeFragment) this.target).priceDecimalsTextWatcher;
                if (decimalInputWatcher != null) {
                    // Only non-positive precisions produce places: min(prec, 0) turns -3 into 3
                    // places, while any positive precision becomes 0 places.
                    decimalInputWatcher.setDecimalPlaces(Integer.valueOf(Math.abs(Math.min(symbolConfig.getPricePrec(), 0))));
                    ((TradeFragment) this.target).amountDecimalsTextWatcher.setDecimalPlaces(Integer.valueOf(Math.abs(Math.min(symbolConfig.getQuantityPrec(), 0))));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("priceDecimalsTextWatcher");
                    throw null;
                }
            } else {
                // Orders that are not limit orders give both price and amount a fixed 8 decimal
                // places.
                DecimalInputWatcher decimalInputWatcher2 = tradeFragment2.priceDecimalsTextWatcher;
                if (decimalInputWatcher2 != null) {
                    decimalInputWatcher2.setDecimalPlaces(8);
                    ((TradeFragment) this.target).amountDecimalsTextWatcher.setDecimalPlaces(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("priceDecimalsTextWatcher");
                    throw null;
                }
            }
            DecimalInputWatcher decimalInputWatcher3 = ((TradeFragment) this.target).totalDecimalsTextWatcher;
            if (decimalInputWatcher3 != null) {
                // Total places are the sum of amount and price places. A quantity precision of -4
                // and a price precision of -2 give 6.
                decimalInputWatcher3.setDecimalPlaces(Integer.valueOf(Math.abs(Math.min(symbolConfig.getQuantityPrec(), 0)) + Math.abs(Math.min(symbolConfig.getPricePrec(), 0))));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("totalDecimalsTextWatcher");
                throw null;
            }
        }
        ((TradeFragment) this.target).tvBuySellDepth.setText((CharSequence) null);
        ((TradeFragment) this.target).priceDecimalsTextWatcher.setDecimalPlaces(null);
        ((TradeFragment) this.target).amountDecimalsTextWatcher.setDecimalPlaces(null);
        DecimalInputWatcher decimalInputWatcher4 = ((TradeFragment) this.target).totalDecimalsTextWatcher;
        if (decimalInputWatcher4 != null) {
            decimalInputWatcher4.setDecimalPlaces(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("totalDecimalsTextWatcher");
            throw null;
        }
    }
}
