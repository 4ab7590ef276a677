/*
 * Reacts to edits of the limit order's total field and derives the amount as total divided by
 * price, keeping the order within the balance. It writes both values back to the limit input
 * helper from the trade screen. It is the counterpart of AmountTextWatcher2 and uses the same
 * readiness, sync, focus and last-text guard on its own field.
 */
package app.torvotro.notice;

import android.widget.EditText;

import app.base.loadmore.DecimalInputWatcher;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.util.DecimalInputs;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TotalTextWatcher extends DecimalInputWatcher {

    public final TradeFragment screen;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        TradeFragment tradeFragment = screen;
        // String.valueOf turns a null s into the four letters null, which do not parse and so
        // count as zero.
        String text = String.valueOf(s);
        AmountInputHelper tradeInputs = tradeFragment.getLimitInputHelper();
        if (tradeInputs.needsReset && tradeInputs.isSyncEnabled && tradeInputs.totalEditText.isFocused() && !Intrinsics.areEqual(tradeInputs.totalText, text)) {
            tradeInputs.totalText = text;
            BigDecimal totalBd = StringsKt.toBigDecimalOrNull(text);
            if (totalBd == null) {
                totalBd = BigDecimal.ZERO;
            }
            // Total basis: the balance caps the total. Example: balance 10, price 4, typed 12
            // gives total 10 and amount 10 / 4 = 2.5. With a zero price the amount is left
            // unchanged.
            if (tradeInputs.useTotalBasis) {
                if (totalBd.compareTo(tradeInputs.getTotalBalance()) > 0) {
                    totalBd = tradeInputs.getTotalBalance();
                } else {
                    Intrinsics.checkNotNullExpressionValue(totalBd, "totalBd");
                }
                tradeInputs.setTotalValue(totalBd);
                if (tradeInputs.getPrice().compareTo(BigDecimal.ZERO) != 0) {
                    BigDecimal newVal = tradeInputs.totalValue.divide(DecimalInputs.zeroToOne(tradeInputs.getPrice()), 10, RoundingMode.FLOOR);
                    Intrinsics.checkNotNullExpressionValue(newVal, "totalBigDecimal.divide(\n\u2026OOR\n                    )");
                    tradeInputs.setAmountValue(newVal);
                    return;
                }
                return;
            }
            // Amount basis: the balance caps the derived amount. Example: price 2, balance 3,
            // typed 4 gives amount 2 and keeps total 4. Typed 8 gives amount 4, so total becomes 3
            // × 2 = 6 and amount becomes 3.
            BigDecimal amountBd = totalBd.divide(DecimalInputs.zeroToOne(tradeInputs.getPrice()), 10, RoundingMode.FLOOR);
            if (amountBd.compareTo(tradeInputs.getTotalBalance()) <= 0) {
                Intrinsics.checkNotNullExpressionValue(amountBd, "amountBd");
                tradeInputs.setAmountValue(amountBd);
                if (tradeInputs.getPrice().compareTo(BigDecimal.ZERO) != 0) {
                    Intrinsics.checkNotNullExpressionValue(totalBd, "totalBd");
                    tradeInputs.setTotalValue(totalBd);
                    return;
                }
                return;
            }
            BigDecimal t = tradeInputs.getTotalBalance().multiply(tradeInputs.getPrice());
            Intrinsics.checkNotNullExpressionValue(t, "totalBalance.multiply(priceBigDecimal)");
            tradeInputs.setTotalValue(t);
            if (tradeInputs.getPrice().compareTo(BigDecimal.ZERO) != 0) {
                tradeInputs.setAmountValue(tradeInputs.getTotalBalance());
            }
        }
    }

    public TotalTextWatcher(TradeFragment screen, EditText editText) {
        super(editText);
        this.screen = screen;
    }
}
