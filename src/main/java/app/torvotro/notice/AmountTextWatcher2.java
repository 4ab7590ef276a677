/*
 * Reacts to each edit of an amount field by updating two input helpers taken from the trade
 * screen. For the limit helper it parses the typed amount and caps it so that the amount, or its
 * total (amount times price), stays within the balance, then writes back both amount and total.
 * For the market helper it only caps the amount at the balance, and rewrites the field when the
 * cap applies.
 */
package app.torvotro.notice;

import android.widget.EditText;

import app.base.loadmore.DecimalInputWatcher;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.util.DecimalInputs;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AmountTextWatcher2 extends DecimalInputWatcher {

    public final TradeFragment screen;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null s skips everything and throws at the end of the method, naming s.
        if (s != null) {
            super.onTextChanged(s, start, before, count);
            TradeFragment fragment = screen;
            String text = s.toString();
            AmountInputHelper tradeInputs = fragment.getLimitInputHelper();
            if (text == null) {
                Intrinsics.checkNotNullParameter(text, "text");
                throw null;
            }
            // Runs only when the helper is ready and syncing, the amount field has focus, and the
            // text differs from the last text handled. TotalTextWatcher makes the same focus test
            // on the total field.
            if (tradeInputs.needsReset && tradeInputs.isSyncEnabled && tradeInputs.amountEditText.isFocused() && !Intrinsics.areEqual(tradeInputs.amountText, text)) {
                tradeInputs.amountText = text;
                // Empty or unparsable text counts as zero.
                BigDecimal amountBd = StringsKt.toBigDecimalOrNull(text);
                if (amountBd == null) {
                    amountBd = BigDecimal.ZERO;
                }
                // Total basis: the balance caps amount times price. Example: price 2, balance 10,
                // typed 3 gives total 6, kept as is; typed 8 gives total 16, so amount becomes 10
                // / 2 = 5 and total becomes 10.
                if (tradeInputs.useTotalBasis) {
                    BigDecimal totalBd = amountBd.multiply(tradeInputs.getPrice());
                    if (totalBd.compareTo(tradeInputs.getTotalBalance()) <= 0) {
                        Intrinsics.checkNotNullExpressionValue(amountBd, "amountBd");
                        tradeInputs.setAmountValue(amountBd);
                        // With a zero price the stored total is left unchanged.
                        if (!Intrinsics.areEqual(tradeInputs.getPrice(), BigDecimal.ZERO)) {
                            Intrinsics.checkNotNullExpressionValue(totalBd, "totalBd");
                            tradeInputs.setTotalValue(totalBd);
                        }
                    } else {
                        // FLOOR at ten places keeps amount times price from going above the
                        // balance for positive values.
                        BigDecimal newVal = tradeInputs.getTotalBalance().divide(DecimalInputs.zeroToOne(tradeInputs.getPrice()), 10, RoundingMode.FLOOR);
                        Intrinsics.checkNotNullExpressionValue(newVal, "totalBalance.divide(pric\u2026, 10, RoundingMode.FLOOR)");
                        tradeInputs.setAmountValue(newVal);
                        if (!Intrinsics.areEqual(tradeInputs.getPrice(), BigDecimal.ZERO)) {
                            tradeInputs.setTotalValue(tradeInputs.getTotalBalance());
                        }
                    }
                } else if (amountBd.compareTo(tradeInputs.getTotalBalance()) > 0) {
                    amountBd = tradeInputs.getTotalBalance();
                    tradeInputs.setAmountValue(amountBd);
                    if (!Intrinsics.areEqual(tradeInputs.getPrice(), BigDecimal.ZERO)) {
                        BigDecimal t = tradeInputs.amountValue.multiply(tradeInputs.getPrice());
                        Intrinsics.checkNotNullExpressionValue(t, "amountBigDecimal.multiply(priceBigDecimal)");
                        tradeInputs.setTotalValue(t);
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(amountBd, "amountBd");
                    tradeInputs.setAmountValue(amountBd);
                    if (!Intrinsics.areEqual(tradeInputs.getPrice(), BigDecimal.ZERO)) {
                        BigDecimal t2 = tradeInputs.amountValue.multiply(tradeInputs.getPrice());
                        Intrinsics.checkNotNullExpressionValue(t2, "amountBigDecimal.multiply(priceBigDecimal)");
                        tradeInputs.setTotalValue(t2);
                    }
                }
            }
            TradeFragment fragment2 = screen;
            PercentageInputHelper percentageHelper = fragment2.getMarketInputHelper();
            // Runs for every non-null edit, whether or not the limit branch above ran, and needs
            // neither focus nor sync.
            if (percentageHelper.needsReset) {
                BigDecimal bigDecimal = StringsKt.toBigDecimalOrNull(text);
                if (bigDecimal == null) {
                    bigDecimal = BigDecimal.ZERO;
                }
                // Above the balance, the field is rewritten with the balance and the typed value
                // is not stored. The cursor is then moved to the end, because setText places it at
                // the start.
                if (bigDecimal.compareTo(percentageHelper.getTotalBalance()) > 0) {
                    percentageHelper.amountValue = percentageHelper.getTotalBalance();
                    percentageHelper.amountEditText.setText(DecimalInputs.toPlainText(percentageHelper.getTotalBalance(), null, null, 3));
                    EditText editText = percentageHelper.amountEditText;
                    editText.setSelection(editText.length());
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(bigDecimal, "bigDecimal");
                // Within the balance, the parsed value is stored and the field keeps the typed
                // text.
                percentageHelper.amountValue = bigDecimal;
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(s, "s");
        throw null;
    }

    public AmountTextWatcher2(TradeFragment screen, EditText editText) {
        super(editText);
        this.screen = screen;
    }
}
