/*
 * Simpler input helper for a form with only an amount field: a percentage pick sets the amount to
 * that share of the balance, and a reset or a placed order blanks the field. Unlike
 * AmountInputHelper it has no price or total, no focus guard and no sync flags, so a percentage
 * always overwrites the field's text.
 */
package app.torvotro.notice;

import android.widget.EditText;

import io.bithumb.android.model.remote.AssetBalance;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class PercentageInputHelper implements TradeInputController {
    public AssetBalance assetBalance;
    public boolean needsReset;
    public final EditText amountEditText;
    public BigDecimal amountValue;

    public PercentageInputHelper(EditText amountEditText) {
        Intrinsics.checkParameterIsNotNull(amountEditText, "amountEditText");
        this.amountEditText = amountEditText;
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkExpressionValueIsNotNull(bigDecimal, "BigDecimal.ZERO");
        this.amountValue = bigDecimal;
    }

    public final BigDecimal getTotalBalance() {
        BigDecimal bigDecimal;
        AssetBalance assetBalance = this.assetBalance;
        // A missing balance or count reads as zero, so every percentage then gives zero.
        if (assetBalance == null || (bigDecimal = assetBalance.getCount()) == null) {
            bigDecimal = BigDecimal.ZERO;
        }
        Intrinsics.checkExpressionValueIsNotNull(bigDecimal, "BigDecimal.ZERO");
        return bigDecimal;
    }

    @Override
    public void onBalanceUpdated(AssetBalance assetBalance) {
        this.assetBalance = assetBalance;
        // Writing the focused field's text back fires its watchers again, now that the new balance
        // is stored.
        if (this.amountEditText.isFocused()) {
            EditText editText = this.amountEditText;
            editText.setText(editText.getText());
            EditText editText2 = this.amountEditText;
            editText2.setSelection(editText2.getText().length());
        }
    }

    @Override
    public void onFormReset() {
        // The same clear as onOrderPlaced, plus dropping any pending reset request.
        onOrderPlaced();
        this.needsReset = false;
    }

    @Override
    public void onOrderPlaced() {
        this.amountEditText.setText((CharSequence) null);
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkExpressionValueIsNotNull(bigDecimal, "BigDecimal.ZERO");
        this.amountValue = bigDecimal;
    }

    @Override
    public void onPercentChanged(float percentage) {
        // The float fraction goes through its decimal string: 50% of 2.4 gives 0.5 × 2.4 = 1.20.
        BigDecimal multiply = new BigDecimal(String.valueOf(percentage / 100.0f)).multiply(getTotalBalance());
        Intrinsics.checkExpressionValueIsNotNull(multiply, "(percentage / 100F).toBi…().multiply(totalBalance)");
        this.amountValue = multiply;
        this.amountEditText.setText(app.util.DecimalInputs.toPlainText(multiply, null, null, 3));
        EditText editText = this.amountEditText;
        editText.setSelection(editText.length());
    }

    @Override
    public void onRefreshRequested() {
        // Only records the request; needsReset is cleared only by onFormReset.
        this.needsReset = true;
    }
}
