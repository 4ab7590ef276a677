/*
 * Writes a coin quantity into the buy dialog's coin amount field whenever the amount form reports
 * one. The rounding depends on the currency field. When the typed currency amount equals the
 * order's minMoney, the quantity rounds up; otherwise it rounds down. The text is plain with at
 * most six decimals, and the cursor is then placed at the end of the coin field.
 */
package app.c2c.fastbuy;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import com.shared.util.outline.Outlines;

import io.bithumb.android.c2c.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuantityFormatter extends Lambda<Unit> implements Function1<BigDecimal, Unit> {
    public final BuyDialogFragment.AmountFormWrapper formWrapper;

    public QuantityFormatter(BuyDialogFragment.AmountFormWrapper amountFormWrapper) {
        super(1);
        this.formWrapper = amountFormWrapper;
    }

    @Override
    public Unit invoke(BigDecimal decimal) {
        // A null quantity clears the coin field instead of formatting.
        if (decimal != null) {
            BuyDialogFragment fragment = this.formWrapper.fragment;
            int currencyAmountId = R.id.et_currency_amount;
            AppCompatEditText currencyInput = (TextInputEditText) fragment.findView(currencyAmountId);
            Intrinsics.checkNotNullExpressionValue(currencyInput, "et_currency_amount");
            EditText text;
            RoundingMode mode;
            DecimalFormat format;
            // An empty currency field skips the min and max checks and uses FLOOR. Non-numeric
            // text there makes new BigDecimal throw NumberFormatException. minMoney is only
            // required when the field is not empty.
            if (String.valueOf(currencyInput.getText()).length() > 0) {
                String currencyText = Outlines.textOf((TextInputEditText) this.formWrapper.fragment.findView(currencyAmountId), "et_currency_amount");
                BigDecimal currencyAmount = new BigDecimal(currencyText);
                BigDecimal minMoney = this.formWrapper.fragment.minMoney;
                if (minMoney == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("minMoney");
                    throw null;
                }
                // compareTo ignores scale, so "100" matches a minMoney of 100.00. At the minimum
                // the quantity rounds up with CEILING, so 0.1234561 becomes 0.123457, while the
                // FLOOR branches give 0.123456.
                if (currencyAmount.compareTo(minMoney) == 0) {
                    text = (TextInputEditText) this.formWrapper.fragment.findView(R.id.et_coin_amount);
                    mode = RoundingMode.CEILING;
                    format = new DecimalFormat();
                } else {
                    String currencyText2 = Outlines.textOf((TextInputEditText) this.formWrapper.fragment.findView(currencyAmountId), "et_currency_amount");
                    BigDecimal currencyAmount2 = new BigDecimal(currencyText2);
                    BigDecimal maxMoney = this.formWrapper.fragment.maxMoney;
                    if (maxMoney == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("maxMoney");
                        throw null;
                    }
                    // A currency amount equal to maxMoney and any other amount both use FLOOR.
                    if (currencyAmount2.compareTo(maxMoney) == 0) {
                        text = (TextInputEditText) this.formWrapper.fragment.findView(R.id.et_coin_amount);
                        mode = RoundingMode.FLOOR;
                        format = new DecimalFormat();
                    } else {
                        text = (TextInputEditText) this.formWrapper.fragment.findView(R.id.et_coin_amount);
                        mode = RoundingMode.FLOOR;
                        format = new DecimalFormat();
                    }
                }
            } else {
                text = (TextInputEditText) this.formWrapper.fragment.findView(R.id.et_coin_amount);
                mode = RoundingMode.FLOOR;
                format = new DecimalFormat();
            }
            // With grouping off and English symbols, the output has no thousands separators and
            // always uses '.' as the decimal point, whatever the device locale. At most six
            // fraction digits are kept, cut according to the chosen mode.
            format.setRoundingMode(mode);
            format.setGroupingUsed(false);
            format.setGroupingSize(0);
            format.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            format.setMaximumFractionDigits(6);
            String formatted = format.format(decimal);
            Intrinsics.checkNotNullExpressionValue(formatted, "decimalFormat.format(quantity)");
            text.setText(formatted);
        } else {
            ((TextInputEditText) this.formWrapper.fragment.findView(R.id.et_coin_amount)).setText("");
        }
        // After setText, the selection is moved to the end of the text so the cursor sits after
        // the last character. This runs for both the formatted and the cleared case.
        BuyDialogFragment fragment = this.formWrapper.fragment;
        int coinAmountId = R.id.et_coin_amount;
        ((TextInputEditText) fragment.findView(coinAmountId))
                .setSelection(((TextInputEditText) this.formWrapper.fragment.findView(coinAmountId)).length());
        return Unit.INSTANCE;
    }
}
