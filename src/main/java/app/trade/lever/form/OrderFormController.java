/*
 * Keeps a leveraged order form's price, amount and total fields consistent with a seek bar whose
 * max is 100 and with the balances held in leverSymbol. Each entry point (a bar drag, a chosen
 * percentage, a typed total or amount, new balances) computes one side and derives the other from
 * the price. Both values are then written through setTotal and setAmount, which decide whether a
 * field's text is rewritten. isBuyByTotal picks which side the bar and the balance cap measure.
 * isReady and suppressListener are flags shared with SeekBarListener that keep these steps from
 * re-entering one another, and attach must run before drags reach the controller.
 */
package app.trade.lever.form;

import android.widget.EditText;

import com.warkiz.widget.IndicatorSeekBar;

import io.bithumb.android.model.remote.SymbolLeverAvailable;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.util.DecimalInputs;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderFormController {
    /**
     * When true, the bar and the cap measure the total, and the amount is the total divided by the
     * price. When false, they measure the amount, and the total is the amount times the price. It
     * starts true and is only read here.
     */
    public boolean isBuyByTotal;
    /**
     * Cleared while a calculation runs. applySeekProgress does nothing while it is false, so bar
     * callbacks fired by the controller's own setProgress calls cannot start a second calculation.
     */
    public boolean isReady;
    /**
     * Source of both balances: getAvailableLeverBigDecimal backs getTotalBalance and the caps, and
     * getAvailableBigDecimal backs percentage fills. A null value counts as zero.
     */
    public SymbolLeverAvailable leverSymbol;
    /**
     * Set by attach. setSeekBar moves the listener to a new bar only when this is true.
     */
    public boolean listenerAttached;
    /**
     * Last progress a calculation used; applySeekProgress skips unforced calls whose bar progress
     * still equals it.
     */
    public float progress;
    public final EditText priceEditText;
    public final EditText amountEditText;
    public final EditText totalEditText;
    public String amountText;
    /**
     * Latest computed amount. While the user types, it can differ from the field's text (see
     * setAmount).
     */
    public BigDecimal amountValue;
    public String totalText;
    public BigDecimal totalAmount;
    public final SeekBarListener seekListener;
    public IndicatorSeekBar totalSeekBar;
    /**
     * True during a drag (set by SeekBarListener) and during the controller's own recalculations.
     * While it is true, setAmount and setTotal always rewrite text, updateProgress leaves the bar
     * alone, and onSeeking forwards to applySeekProgress.
     */
    public boolean suppressListener;

    /**
     * Every view argument must be non-null or the Kotlin check throws. No listener or max is put
     * on the bar here; attach does that.
     */
    public OrderFormController(EditText priceEditText, EditText amountEditText, EditText totalEditText,
                               IndicatorSeekBar totalSeekBar) {
        if (priceEditText == null) {
            Intrinsics.checkNotNullParameter(null, "priceEditText");
            throw null;
        }
        if (amountEditText == null) {
            Intrinsics.checkNotNullParameter(null, "amountEditText");
            throw null;
        }
        if (totalEditText == null) {
            Intrinsics.checkNotNullParameter(null, "totalEditText");
            throw null;
        }
        if (totalSeekBar == null) {
            Intrinsics.checkNotNullParameter(null, "totalSeekBar");
            throw null;
        }

        this.priceEditText = priceEditText;
        this.amountEditText = amountEditText;
        this.totalEditText = totalEditText;
        this.seekListener = new SeekBarListener(this);
        this.totalSeekBar = totalSeekBar;
        this.isBuyByTotal = true;

        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "BigDecimal.ZERO");
        this.totalAmount = bigDecimal;

        BigDecimal bigDecimal2 = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal2, "BigDecimal.ZERO");
        this.amountValue = bigDecimal2;

        this.isReady = true;
    }

    /**
     * Turns the bar's position into a total and an amount. It needs isReady, a getPrice() that is
     * not equal (by equals) to BigDecimal.ZERO, and either a moved bar or force; otherwise it
     * changes nothing. Example in buy-by-total mode: bar at 50 with a borrowing limit of 1000
     * gives a total of 0.5 × 1000 = 500.0, and at price 3 the amount is 166.6.
     */
    public final void applySeekProgress(boolean force) {
        if (this.isReady && !Intrinsics.areEqual(getPrice(), BigDecimal.ZERO) && (this.progress != this.totalSeekBar.getProgressFloat() || force)) {
            updateProgress(this.totalSeekBar.getProgressFloat());
            // Closed before the setters run so no nested call gets through, and reopened at the
            // end.
            this.isReady = false;
            BigDecimal bigDecimal;
            // A bar at exactly 0 zeroes both sides directly.
            if (this.totalSeekBar.getProgressFloat() == 0.0f) {
                BigDecimal bigDecimal2 = BigDecimal.ZERO;
                Intrinsics.checkNotNullExpressionValue(bigDecimal2, "BigDecimal.ZERO");
                setTotal(bigDecimal2);
                bigDecimal = BigDecimal.ZERO;
                Intrinsics.checkNotNullExpressionValue(bigDecimal, "BigDecimal.ZERO");
                setAmount(bigDecimal);
            } else if (!this.isBuyByTotal) {
                // Going through String.valueOf gives the float's short decimal text, e.g. "0.25",
                // rather than the long binary expansion that new BigDecimal(double) would produce.
                BigDecimal multiply = new BigDecimal(String.valueOf(this.progress / 100.0f)).multiply(getTotalBalance());
                Intrinsics.checkNotNullExpressionValue(multiply, "(progressFloat / 100F).t\u2026().multiply(totalBalance)");
                setAmount(multiply);
                bigDecimal = this.amountValue.multiply(getPrice());
                Intrinsics.checkNotNullExpressionValue(bigDecimal, "amountBigDecimal.multiply(priceBigDecimal)");
                setTotal(bigDecimal);
            } else {
                BigDecimal multiply2 = new BigDecimal(String.valueOf(this.progress / 100.0f)).multiply(getTotalBalance());
                Intrinsics.checkNotNullExpressionValue(multiply2, "(progressFloat / 100F).t\u2026().multiply(totalBalance)");
                setTotal(multiply2);
                // divide(divisor, FLOOR) keeps the total's scale, so the amount is rounded down to
                // as many decimals as the total has.
                BigDecimal divide = this.totalAmount.divide(DecimalInputs.zeroToOne(getPrice()), RoundingMode.FLOOR);
                Intrinsics.checkNotNullExpressionValue(divide, "totalBigDecimal.divide(p\u2026ne(), RoundingMode.FLOOR)");
                setAmount(divide);
            }
            this.isReady = true;
        }
    }

    /**
     * Empty or unparseable price text reads as zero, so callers never get null.
     */
    public final BigDecimal getPrice() {
        BigDecimal parseBigDecimal = StringsKt.toBigDecimalOrNull(this.priceEditText.getText().toString());
        if (parseBigDecimal == null) {
            parseBigDecimal = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(parseBigDecimal, "BigDecimal.ZERO");
        }
        return parseBigDecimal;
    }

    /**
     * The borrowing limit for this side. It is zero when no balances are set or they carry no
     * lever value.
     */
    public final BigDecimal getTotalBalance() {
        SymbolLeverAvailable symbolLeverAvailable = this.leverSymbol;
        BigDecimal availableLeverBigDecimal;
        if (symbolLeverAvailable != null) {
            availableLeverBigDecimal = symbolLeverAvailable.getAvailableLeverBigDecimal();
            if (availableLeverBigDecimal != null) {
                return availableLeverBigDecimal;
            }
        }
        availableLeverBigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(availableLeverBigDecimal, "BigDecimal.ZERO");
        return availableLeverBigDecimal;
    }

    /**
     * True only when the borrowing limit is non-zero and the price text parses to a non-zero
     * number. Both checks use compareTo, so 0.00 counts as zero here.
     */
    public final boolean isOrderable() {
        String priceText = this.priceEditText.getText().toString();
        if (getTotalBalance().compareTo(BigDecimal.ZERO) == 0) {
            return false;
        }
        BigDecimal parseBigDecimal = StringsKt.toBigDecimalOrNull(priceText);
        if (parseBigDecimal == null) {
            parseBigDecimal = BigDecimal.ZERO;
        }
        return parseBigDecimal.compareTo(BigDecimal.ZERO) != 0;
    }

    /**
     * Fills the form with a share of the non-borrowing balance (getAvailableBigDecimal), but
     * places the bar relative to the borrowing limit. Example: available 200, limit 1000,
     * percentage 50 gives a total of 100.0 and the amount from the price. The bar goes to 100.0 /
     * 1000 × 100, about 10.
     */
    public void onProgressChanged(float percentage) {
        // Both flags are raised: the setters then overwrite even a focused field, and bar
        // callbacks caused by setProgress below cannot run applySeekProgress.
        this.suppressListener = true;
        this.isReady = false;
        if (this.isBuyByTotal) {
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(percentage / 100.0f));
            SymbolLeverAvailable symbolLeverAvailable = this.leverSymbol;
            BigDecimal bigDecimal2;
            if (symbolLeverAvailable == null || (bigDecimal2 = symbolLeverAvailable.getAvailableBigDecimal()) == null) {
                bigDecimal2 = BigDecimal.ZERO;
            }
            BigDecimal multiply3 = bigDecimal.multiply(bigDecimal2);
            Intrinsics.checkNotNullExpressionValue(multiply3, "(percentage / 100F).toBi\u2026cimal ?: BigDecimal.ZERO)");
            setTotal(multiply3);
            BigDecimal divide = this.totalAmount.divide(DecimalInputs.zeroToOne(getPrice()), RoundingMode.FLOOR);
            Intrinsics.checkNotNullExpressionValue(divide, "totalBigDecimal.divide(p\u2026ne(), RoundingMode.FLOOR)");
            setAmount(divide);
            // The ratio is taken to 10 decimals, floored, then multiplied by 100 for the bar.
            this.totalSeekBar.setProgress(this.totalAmount.divide(DecimalInputs.zeroToOne(getTotalBalance()), 10, RoundingMode.FLOOR).floatValue() * 100);
        } else {
            // Amount mode: the share applies to the amount, and the total follows as amount ×
            // price.
            BigDecimal bigDecimal3 = new BigDecimal(String.valueOf(percentage / 100.0f));
            SymbolLeverAvailable symbolLeverAvailable2 = this.leverSymbol;
            BigDecimal bigDecimal4;
            if (symbolLeverAvailable2 == null || (bigDecimal4 = symbolLeverAvailable2.getAvailableBigDecimal()) == null) {
                bigDecimal4 = BigDecimal.ZERO;
            }
            BigDecimal multiply4 = bigDecimal3.multiply(bigDecimal4);
            Intrinsics.checkNotNullExpressionValue(multiply4, "(percentage / 100F).toBi\u2026cimal ?: BigDecimal.ZERO)");
            setAmount(multiply4);
            BigDecimal multiply5 = this.amountValue.multiply(getPrice());
            Intrinsics.checkNotNullExpressionValue(multiply5, "amountBigDecimal.multiply(priceBigDecimal)");
            setTotal(multiply5);
            this.totalSeekBar.setProgress(this.amountValue.divide(DecimalInputs.zeroToOne(getTotalBalance()), 10, RoundingMode.FLOOR).floatValue() * 100);
        }
        this.isReady = true;
        this.suppressListener = false;
    }

    /**
     * Records the progress every time, but moves the bar only outside a drag or recalculation, so
     * code does not fight the user's finger.
     */
    public final void updateProgress(float progress) {
        if (!this.suppressListener) {
            this.totalSeekBar.setProgress(progress);
        }
        this.progress = progress;
    }

    /**
     * In buy-by-total mode the input total is capped at the borrowing limit, and the amount is
     * total / price floored, or zero for a non-positive total. For example, limit 1000, input 1500
     * and price 4 give a total of 1000 and an amount of 250. In amount mode the input is divided
     * by the price to 10 decimals; if that exceeds the limit, the amount becomes the limit and the
     * total becomes limit × price.
     */
    public void onTotalChanged(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            Intrinsics.checkNotNullParameter(null, "bigDecimal");
            throw null;
        }
        this.suppressListener = true;
        this.isReady = false;
        if (this.isBuyByTotal) {
            setTotal(bigDecimal.compareTo(getTotalBalance()) > 0 ? getTotalBalance() : bigDecimal);
            BigDecimal divide;
            String expression;
            if (this.totalAmount.compareTo(BigDecimal.ZERO) > 0) {
                divide = this.totalAmount.divide(DecimalInputs.zeroToOne(getPrice()), RoundingMode.FLOOR);
                expression = "totalBigDecimal.divide(p\u2026ne(), RoundingMode.FLOOR)";
            } else {
                divide = BigDecimal.ZERO;
                expression = "BigDecimal.ZERO";
            }
            Intrinsics.checkNotNullExpressionValue(divide, expression);
            setAmount(divide);
        } else {
            BigDecimal divide2 = bigDecimal.divide(DecimalInputs.zeroToOne(getPrice()), 10, RoundingMode.FLOOR);
            if (divide2.compareTo(getTotalBalance()) <= 0) {
                setTotal(bigDecimal);
                Intrinsics.checkNotNullExpressionValue(divide2, "amountBd");
                setAmount(divide2);
            } else {
                BigDecimal multiply = getTotalBalance().multiply(getPrice());
                Intrinsics.checkNotNullExpressionValue(multiply, "totalBalance.multiply(priceBigDecimal)");
                setTotal(multiply);
                BigDecimal totalBalance = getTotalBalance();
                setAmount(totalBalance);
            }
        }
        // Places the bar at the measured side's share of the borrowing limit, scaled by 100;
        // updateProgress then records it as the last applied progress.
        this.totalSeekBar.setProgress((this.isBuyByTotal ? this.totalAmount : this.amountValue).divide(DecimalInputs.zeroToOne(getTotalBalance()), 10, RoundingMode.FLOOR).floatValue() * 100);
        updateProgress(this.totalSeekBar.getProgressFloat());
        applySeekProgress(true);
        this.isReady = true;
        this.suppressListener = false;
    }

    /**
     * The argument is treated as an amount. In amount mode it is capped at the borrowing limit and
     * the total is amount × price. In buy-by-total mode both values are kept if amount × price
     * fits the limit. Otherwise the amount becomes limit / price to 10 decimals, floored, and the
     * total becomes the whole limit, or zero if that amount is zero. Example: limit 1000, amount
     * 300, price 4 gives 1200 > 1000, so the amount is 250.0000000000 and the total is 1000.
     */
    public void onPriceChanged(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            Intrinsics.checkNotNullParameter(null, "bigDecimal");
            throw null;
        }
        this.suppressListener = true;
        this.isReady = false;
        if (!this.isBuyByTotal) {
            BigDecimal totalBalance = (bigDecimal.compareTo(getTotalBalance()) > 0 ? getTotalBalance() : bigDecimal);
            setAmount(totalBalance);
            BigDecimal multiply = this.amountValue.multiply(getPrice());
            Intrinsics.checkNotNullExpressionValue(multiply, "amountBigDecimal.multiply(priceBigDecimal)");
            setTotal(multiply);
        } else {
            BigDecimal multiply2 = bigDecimal.multiply(getPrice());
            if (multiply2.compareTo(getTotalBalance()) <= 0) {
                setAmount(bigDecimal);
                Intrinsics.checkNotNullExpressionValue(multiply2, "totalBd");
                setTotal(multiply2);
            } else {
                BigDecimal divide = getTotalBalance().divide(DecimalInputs.zeroToOne(getPrice()), 10, RoundingMode.FLOOR);
                Intrinsics.checkNotNullExpressionValue(divide, "totalBalance.divide(pric\u2026, 10, RoundingMode.FLOOR)");
                setAmount(divide);
                BigDecimal totalBalance2;
                if (this.amountValue.compareTo(BigDecimal.ZERO) > 0) {
                    totalBalance2 = getTotalBalance();
                } else {
                    totalBalance2 = BigDecimal.ZERO;
                    Intrinsics.checkNotNullExpressionValue(totalBalance2, "BigDecimal.ZERO");
                }
                setTotal(totalBalance2);
            }
        }
        // Same bar placement as at the end of onTotalChanged.
        this.totalSeekBar.setProgress((this.isBuyByTotal ? this.totalAmount : this.amountValue).divide(DecimalInputs.zeroToOne(getTotalBalance()), 10, RoundingMode.FLOOR).floatValue() * 100);
        updateProgress(this.totalSeekBar.getProgressFloat());
        this.isReady = true;
        this.suppressListener = false;
    }

    /**
     * When the typed value is larger, or the field isn't being typed in, the value is formatted
     * into the field and the cursor is moved to the end. If the written text then parses to zero
     * or less, or not at all, the field is emptied and zero is stored, so a zero amount shows as a
     * blank field.
     */
    public final void setAmount(BigDecimal bigDecimal) {
        // While the user is typing in the field, a computed value that is no smaller than the typed
        // one is stored without rewriting the text. This keeps the cursor and the partial input
        // intact.
        if (this.amountEditText.isFocused() && !this.suppressListener) {
            BigDecimal parseBigDecimal = StringsKt.toBigDecimalOrNull(this.amountEditText.getText().toString());
            if ((parseBigDecimal == null ? BigDecimal.ZERO : parseBigDecimal).compareTo(bigDecimal) <= 0) {
                this.amountValue = bigDecimal;
                return;
            }
        }
        String formatDecimal = this.amountText = DecimalInputs.toPlainText(bigDecimal, null, null, 3);
        this.amountEditText.setText(formatDecimal);
        EditText editText = this.amountEditText;
        editText.setSelection(editText.length());
        String amountString = this.amountEditText.getText().toString();
        if (!StringsKt.isBlank(amountString)) {
            BigDecimal parsedAmount = StringsKt.toBigDecimalOrNull(amountString);
            if ((parsedAmount == null ? BigDecimal.ZERO : parsedAmount).compareTo(BigDecimal.ZERO) <= 0) {
                this.amountText = null;
                this.amountEditText.setText(null);
                BigDecimal bigDecimal4 = BigDecimal.ZERO;
                Intrinsics.checkNotNullExpressionValue(bigDecimal4, "BigDecimal.ZERO");
                this.amountValue = bigDecimal4;
                return;
            }
        }
        this.amountValue = bigDecimal;
    }

    /**
     * Same focus rule as setAmount: a computed value at least as large as the one being typed is
     * only stored. Unlike setAmount, a zero total is written out as text rather than cleared.
     */
    public final void setTotal(BigDecimal bigDecimal) {
        if (this.totalEditText.isFocused() && !this.suppressListener) {
            BigDecimal parseBigDecimal = StringsKt.toBigDecimalOrNull(this.totalEditText.getText().toString());
            if ((parseBigDecimal == null ? BigDecimal.ZERO : parseBigDecimal).compareTo(bigDecimal) <= 0) {
                this.totalAmount = bigDecimal;
                return;
            }
        }
        String formatDecimal = this.totalText = DecimalInputs.toPlainText(bigDecimal, null, null, 3);
        this.totalEditText.setText(formatDecimal);
        EditText editText = this.totalEditText;
        editText.setSelection(editText.length());
        this.totalAmount = bigDecimal;
    }

    /**
     * Replaces the bar and sets its max to 100. The listener moves from the old bar only after
     * attach has run; otherwise the new bar stays without one until attach. The bar is enabled
     * only when isOrderable.
     */
    public void setSeekBar(IndicatorSeekBar indicatorSeekBar) {
        if (indicatorSeekBar == null) {
            Intrinsics.checkNotNullParameter(null, "value");
            throw null;
        }
        indicatorSeekBar.setMax(100.0f);
        if (this.listenerAttached) {
            this.totalSeekBar.setOnSeekChangeListener(null);
            indicatorSeekBar.setOnSeekChangeListener(this.seekListener);
        }
        this.totalSeekBar = indicatorSeekBar;
        indicatorSeekBar.setEnabled(isOrderable());
    }

    /**
     * Stores the new balances and re-runs the calculation from the stored value of the side this
     * mode measures, so a total or amount above the new limit gets capped. This happens only when
     * that side's field has text; an empty field leaves both values alone.
     */
    public void setLeverAvailable(SymbolLeverAvailable symbolLeverAvailable) {
        this.leverSymbol = symbolLeverAvailable;
        this.totalSeekBar.setEnabled(isOrderable());
        String amountString = this.amountEditText.getText().toString();
        String totalString = this.totalEditText.getText().toString();
        BigDecimal bigDecimal = this.amountValue;
        BigDecimal bigDecimal2 = this.totalAmount;
        if (this.isBuyByTotal) {
            if (!StringsKt.isBlank(totalString)) {
                onTotalChanged(bigDecimal2);
            }
        } else if (!StringsKt.isBlank(amountString)) {
            onPriceChanged(bigDecimal);
        }
    }

    /**
     * isReady is closed so the setProgress(0) callback cannot recompute. The fields are emptied
     * before the setters run, so a focused field parses as zero and only gets zero stored while
     * staying blank.
     */
    public void reset() {
        this.isReady = false;
        this.totalSeekBar.setProgress(0.0f);
        this.amountEditText.setText(null);
        this.totalEditText.setText(null);
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "BigDecimal.ZERO");
        setTotal(bigDecimal);
        BigDecimal bigDecimal2 = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal2, "BigDecimal.ZERO");
        setAmount(bigDecimal2);
        this.isReady = true;
    }

    /** Puts the listener on the bar: the user's drags drive the fields from now on. */
    public void attach() {
        this.listenerAttached = true;
        this.totalSeekBar.setMax(100.0f);
        this.totalSeekBar.setOnSeekChangeListener(this.seekListener);
    }

    /** What the side may spend, with borrowing (null: nothing, e.g. signed out). */
    public void setAvailable(SymbolLeverAvailable available) {
        setLeverAvailable(available);
    }

    /** The bar's state again from the balance and price. */
    public void refresh() {
        this.totalSeekBar.setEnabled(isOrderable());
    }

    /** A percentage chosen from the selector (25, 50, 75, 100). */
    public void applyPercent(int percent) {
        setPercentage(percent);
    }

    /** Fills the fields with the given share of what may be spent (without borrowing). */
    public void setPercentage(float percent) {
        // Nothing happens while the form isn't orderable (zero borrowing limit, or zero or
        // unparseable price); the two methods below use the same guard.
        if (isOrderable()) {
            onProgressChanged(percent);
        }
    }

    /** Buying with a chosen multiple: the total to spend (own plus borrowed), capped at what may be spent. */
    public void applyBuyAmount(BigDecimal total) {
        if (isOrderable()) {
            onTotalChanged(total);
        }
    }

    /** Selling with a chosen multiple: the amount to sell (own plus borrowed), capped likewise. */
    public void applySellAmount(BigDecimal amount) {
        if (isOrderable()) {
            onPriceChanged(amount);
        }
    }
}
