package app.assets.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.assets.R;

import java.math.RoundingMode;


import kotlin.jvm.internal.Intrinsics;

/**
 * Fills et_min_amount with the form's minAmount, passing withdrawPrecision and FLOOR for
 * formatting, then moves the cursor to the end.
 */
public final class MinAmountClickListener implements View.OnClickListener {
    public final WithdrawFragment form;

    public MinAmountClickListener(WithdrawFragment withdrawFragment) {
        this.form = withdrawFragment;
    }

    @Override
    public final void onClick(View view) {
        WithdrawFragment withdrawFragment = this.form;
        String minAmountText = app.util.BigDecimalUtils.formatDecimal(withdrawFragment.minAmount, withdrawFragment.withdrawPrecision, RoundingMode.FLOOR, true, false);
        ((TextInputEditText) this.form.findCachedView(R.id.et_min_amount)).setText(minAmountText);
        TextInputEditText textInputEditText = (TextInputEditText) this.form.findCachedView(R.id.et_min_amount);
        TextInputEditText textInputEditText2 = (TextInputEditText) this.form.findCachedView(R.id.et_min_amount);
        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "et_min_amount");
        // The cursor is placed after the last character of the text just set, so typing continues
        // at the end.
        textInputEditText.setSelection(String.valueOf(textInputEditText2.getText()).length());
    }
}
