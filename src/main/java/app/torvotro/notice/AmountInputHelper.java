/*
 * Keeps a limit-order form's price, amount and total fields consistent with each other and with
 * the user's balance. A percentage pick scales the balance into either the total (buy) or the
 * amount (sell) and derives the other field from the price, and setAmount and setTotal write the
 * results back. The isPercentUpdating and isSyncEnabled flags are raised around these programmatic
 * writes. needsReset marks a pending clear that AmountTextWatcher carries out through
 * onOrderPlaced on the next edit of the amount field.
 */
package app.torvotro.notice;

import android.widget.EditText;

import io.bithumb.android.model.remote.AssetBalance;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.internal.Intrinsics;

public final class AmountInputHelper implements TradeInputController {
    /**
     * Text most recently written into the amount field by setAmount; totalText is the same for the
     * total field.
     */
    public String amountText;
    public String totalText;
    public AssetBalance assetBalance;
    public boolean isPercentUpdating;
    /**
     * Set by onRefreshRequested and cleared only by onFormReset; while it is set, each edit of the
     * amount field clears the form.
     */
    public boolean needsReset;
    public final EditText priceEditText;
    public final EditText amountEditText;
    public final EditText totalEditText;
    public boolean useTotalBasis;
    public BigDecimal totalValue;
    public BigDecimal amountValue;
    public boolean isSyncEnabled;

    public AmountInputHelper(EditText priceEditText, EditText amountEditText, EditText totalEditText) {
        Intrinsics.checkParameterIsNotNull(amountEditText, "amountEditText");
        this.priceEditText = priceEditText;
        this.amountEditText = amountEditText;
        this.totalEditText = totalEditText;
        // A new helper starts in buy mode, with both derived values at zero and syncing enabled.
        this.useTotalBasis = true;
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkExpressionValueIsNotNull(bigDecimal, "BigDecimal.ZERO");
        this.totalValue = bigDecimal;
        BigDecimal bigDecimal2 = BigDecimal.ZERO;
        Intrinsics.checkExpressionValueIsNotNull(bigDecimal2, "BigDecimal.ZERO");
        this.amountValue = bigDecimal2;
        this.isSyncEnabled = true;
    }

    /**
     * A null balance, or a balance without a count, reads as zero, so percentage picks then yield
     * zero.
     */
    public final BigDecimal getTotalBalance() {
        BigDecimal bigDecimal;
        AssetBalance assetBalance = this.assetBalance;
        if (assetBalance == null || (bigDecimal = assetBalance.getCount()) == null) {
            bigDecimal = BigDecimal.ZERO;
        }
        Intrinsics.checkExpressionValueIsNotNull(bigDecimal, "BigDecimal.ZERO");
        return bigDecimal;
    }

    @Override
    public void onFormReset() {
        // Clears the fields the same way a placed order does, and also drops a pending reset
        // request.
        onOrderPlaced();
        this.needsReset = false;
    }

    @Override
    public void onPercentChanged(float percentage) {
        // isPercentUpdating lets setAmount and setTotal overwrite even the focused field;
        // isSyncEnabled stays false until both values are written.
        this.isPercentUpdating = true;
        this.isSyncEnabled = false;
        boolean useTotalBasis = this.useTotalBasis;
        float fraction = percentage / 100.0f;
        // The percentage applies either to the total (amount derived from price) or to the amount (total derived from price).
        if (useTotalBasis) {
            BigDecimal total = new BigDecimal(String.valueOf(fraction)).multiply(getTotalBalance());
            Intrinsics.checkExpressionValueIsNotNull(total, "(percentage / 100F).toBi…().multiply(totalBalance)");
            setTotal(total);
            // Dividing with only a rounding mode keeps the total's scale. Example: 25% of a
            // balance of 1000 at price 3 gives a total of 250.00 and an amount of 83.33, rounded
            // down.
            BigDecimal amount = this.totalValue.divide(app.util.DecimalInputs.zeroToOne(getPrice()), RoundingMode.FLOOR);
            Intrinsics.checkExpressionValueIsNotNull(amount, "totalBigDecimal.divide(p…ne(), RoundingMode.FLOOR)");
            setAmount(amount);
        } else {
            // Sell side: 50% of a balance of 2.4 gives an amount of 1.20, and the total is that
            // amount times the current price.
            BigDecimal amount = new BigDecimal(String.valueOf(fraction)).multiply(getTotalBalance());
            Intrinsics.checkExpressionValueIsNotNull(amount, "(percentage / 100F).toBi…().multiply(totalBalance)");
            setAmount(amount);
            BigDecimal total = this.amountValue.multiply(getPrice());
            Intrinsics.checkExpressionValueIsNotNull(total, "amountBigDecimal.multiply(priceBigDecimal)");
            setTotal(total);
        }
        this.isSyncEnabled = true;
        this.isPercentUpdating = false;
    }

    @Override
    public void onBalanceUpdated(AssetBalance assetBalance) {
        this.assetBalance = assetBalance;
        // Writing the focused field's own text back into it fires its text watchers again with the
        // new balance already stored, and the cursor is put back at the end.
        if (this.amountEditText.isFocused()) {
            EditText editText = this.amountEditText;
            editText.setText(editText.getText());
            EditText editText2 = this.amountEditText;
            editText2.setSelection(editText2.getText().length());
        }
        if (this.totalEditText.isFocused()) {
            EditText editText3 = this.totalEditText;
            editText3.setText(editText3.getText());
            EditText editText4 = this.totalEditText;
            editText4.setSelection(editText4.getText().length());
        }
    }

    @Override
    public void onRefreshRequested() {
        this.needsReset = true;
    }

    @Override
    public void onOrderPlaced() {
        // Sync stays off while both fields are blanked and both stored values are zeroed, and is
        // turned back on afterwards.
        this.isSyncEnabled = false;
        this.amountEditText.setText((CharSequence) null);
        this.totalEditText.setText((CharSequence) null);
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkExpressionValueIsNotNull(bigDecimal, "BigDecimal.ZERO");
        setTotal(bigDecimal);
        BigDecimal bigDecimal2 = BigDecimal.ZERO;
        Intrinsics.checkExpressionValueIsNotNull(bigDecimal2, "BigDecimal.ZERO");
        setAmount(bigDecimal2);
        this.isSyncEnabled = true;
    }

    /**
     * Empty or unparsable price text counts as zero.
     */
    public final BigDecimal getPrice() {
        BigDecimal bigDecimal;
        BigDecimal parseOrNull = kotlin.text.StringsKt.toBigDecimalOrNull(this.priceEditText.getText().toString());
        if (parseOrNull != null) {
            return parseOrNull;
        }
        bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkExpressionValueIsNotNull(bigDecimal, "BigDecimal.ZERO");
        return bigDecimal;
    }

    public final void setAmount(BigDecimal amount) {
        // While the user edits the field, only a smaller value overrides the typed text.
        if (this.amountEditText.isFocused() && !this.isPercentUpdating) {
            // Example: with "5" typed, a computed 3 replaces the text with 3, while a computed 7
            // leaves "5" showing and only stores 7. An empty or unparsable field counts as zero,
            // so any non-negative value goes into the stored value only.
            BigDecimal current = kotlin.text.StringsKt.toBigDecimalOrNull(this.amountEditText.getText().toString());
            if ((current == null ? BigDecimal.ZERO : current).compareTo(amount) <= 0) {
                this.amountValue = amount;
                return;
            }
        }
        String text = this.amountText = app.util.DecimalInputs.toPlainText(amount, null, null, 3);
        this.amountEditText.setText(text);
        EditText editText = this.amountEditText;
        editText.setSelection(editText.length());
        this.amountValue = amount;
    }

    public final void setTotal(BigDecimal total) {
        // While the user edits the field, only a smaller value overrides the typed text.
        if (this.totalEditText.isFocused() && !this.isPercentUpdating) {
            // Same comparison as in setAmount: an empty total field stays empty on screen while
            // any non-negative total is stored.
            BigDecimal current = kotlin.text.StringsKt.toBigDecimalOrNull(this.totalEditText.getText().toString());
            if ((current == null ? BigDecimal.ZERO : current).compareTo(total) <= 0) {
                this.totalValue = total;
                return;
            }
        }
        String text = this.totalText = app.util.DecimalInputs.toPlainText(total, null, null, 3);
        this.totalEditText.setText(text);
        EditText editText = this.totalEditText;
        editText.setSelection(editText.length());
        this.totalValue = total;
    }

    /** The amount and total watchers' name for {@link #setAmount}. */
    public final void setAmountValue(BigDecimal amount) {
        setAmount(amount);
    }

    /** The amount and total watchers' name for {@link #setTotal}. */
    public final void setTotalValue(BigDecimal total) {
        setTotal(total);
    }

    /** A buy spends the quote coin, so its percentages apply to the total; a sell's to the amount. */
    public final boolean isBuy() {
        return useTotalBasis;
    }

    public final void setBuy(boolean buy) {
        useTotalBasis = buy;
    }
}
