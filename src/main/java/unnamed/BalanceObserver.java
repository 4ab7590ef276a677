/*
 * Shows an AssetBalance on one of a TradeFragment's two available-balance rows and forwards it to
 * the fragment's activeStream callback. Mode 0 writes tvAvailSell and its unit label and forwards
 * only outside limit mode; mode 1 writes tvAvailBuy and its unit label and forwards only in limit
 * mode. Forwarding passes on the balance when the account manager reports a login, and otherwise
 * sends null followed by onOrderPlaced. The owner's views must be bound before the first emission.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import io.bithumb.android.model.remote.AssetBalance;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.torvotro.notice.TradeFormCallback;
import app.torvotro.notice.TradeFragment;

public final class BalanceObserver<T> implements Observer<T> {
    /**
     * 0 picks the sell row and 1 the buy row; any other value throws a NullPointerException on the
     * first emission.
     */
    public final int mode;
    public final Object owner;
    /**
     * Text for the unit label beside the amount, cast to String on every emission, so it must be a
     * String or null.
     */
    public final Object unit;

    public BalanceObserver(int i, Object obj, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.unit = obj2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        int i = this.mode;
        if (i == 0) {
            AssetBalance assetBalance = (AssetBalance) t;
            // A fresh formatter per emission: US symbols keep the decimal separator a dot, equal
            // minimum and maximum of eight fraction digits fix the width, and grouping is off, so
            // a count of 1234.5 shows as 1234.50000000.
            DecimalFormat decimalFormat = new DecimalFormat();
            DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
            decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
            decimalFormat.setMaximumFractionDigits(8);
            decimalFormat.setMinimumFractionDigits(8);
            decimalFormat.setGroupingUsed(false);
            TextView textView = ((TradeFragment) this.owner).tvAvailSell;
            // Reading the view before the fragment binds it throws Kotlin's uninitialized-property
            // exception naming tvAvailSell, before anything is displayed.
            if (textView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvAvailSell");
                throw null;
            }
            BigDecimal count;
            // A null balance and a balance with a null count both display as 0.00000000; the
            // possibly null assetBalance itself is still what gets forwarded below.
            if (assetBalance == null || (count = assetBalance.getCount()) == null) {
                count = BigDecimal.ZERO;
            }
            textView.setText(decimalFormat.format(count));
            TextView textView2 = ((TradeFragment) this.owner).tvAvailSellUnit;
            // If the unit label is unbound, the else branch throws after the amount text has
            // already been set.
            if (textView2 != null) {
                textView2.setText((String) this.unit);
                if (!((TradeFragment) this.owner).isLimitMode()) {
                    if (((TradeFragment) this.owner).getAccountManager().isLoggedIn()) {
                        TradeFormCallback tradeFormCallback = ((TradeFragment) this.owner).activeStream;
                        // activeStream is read afresh from the fragment for each call and skipped
                        // when null, so with no callback set nothing is forwarded.
                        if (tradeFormCallback != null) {
                            tradeFormCallback.onBalanceUpdated(assetBalance);
                        }
                    } else {
                        // Logged out: the callback is first told there is no balance, then
                        // onOrderPlaced is called.
                        TradeFormCallback tradeFormCallback2 = ((TradeFragment) this.owner).activeStream;
                        if (tradeFormCallback2 != null) {
                            tradeFormCallback2.onBalanceUpdated(null);
                        }
                        TradeFormCallback tradeFormCallback3 = ((TradeFragment) this.owner).activeStream;
                        if (tradeFormCallback3 != null) {
                            tradeFormCallback3.onOrderPlaced();
                        }
                    }
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvAvailSellUnit");
                throw null;
            }
        } else if (i == 1) {
            // Mirror of mode 0 for the buy row, with the same formatting and the same null-to-zero
            // display.
            AssetBalance assetBalance2 = (AssetBalance) t;
            DecimalFormat decimalFormat2 = new DecimalFormat();
            DecimalFormatSymbols decimalFormatSymbols2 = DecimalFormatSymbols.getInstance(Locale.US);
            decimalFormat2.setDecimalFormatSymbols(decimalFormatSymbols2);
            decimalFormat2.setMaximumFractionDigits(8);
            decimalFormat2.setMinimumFractionDigits(8);
            decimalFormat2.setGroupingUsed(false);
            TextView textView3 = ((TradeFragment) this.owner).tvAvailBuy;
            if (textView3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvAvailBuy");
                throw null;
            }
            BigDecimal count2;
            if (assetBalance2 == null || (count2 = assetBalance2.getCount()) == null) {
                count2 = BigDecimal.ZERO;
            }
            textView3.setText(decimalFormat2.format(count2));
            TextView textView4 = ((TradeFragment) this.owner).tvAvailBuyUnit;
            if (textView4 != null) {
                textView4.setText((String) this.unit);
                // The condition is the opposite of mode 0's, so for a given isLimitMode() result
                // only one of the two modes forwards its balance.
                if (((TradeFragment) this.owner).isLimitMode()) {
                    if (((TradeFragment) this.owner).getAccountManager().isLoggedIn()) {
                        TradeFormCallback tradeFormCallback4 = ((TradeFragment) this.owner).activeStream;
                        if (tradeFormCallback4 != null) {
                            tradeFormCallback4.onBalanceUpdated(assetBalance2);
                        }
                    } else {
                        TradeFormCallback tradeFormCallback5 = ((TradeFragment) this.owner).activeStream;
                        if (tradeFormCallback5 != null) {
                            tradeFormCallback5.onBalanceUpdated(null);
                        }
                        TradeFormCallback tradeFormCallback6 = ((TradeFragment) this.owner).activeStream;
                        if (tradeFormCallback6 != null) {
                            tradeFormCallback6.onOrderPlaced();
                        }
                    }
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvAvailBuyUnit");
                throw null;
            }
        } else {
            throw null;
        }
    }
}
