/*
 * Writes a coin quantity into the fragment's coin amount field with at most six decimals, no
 * grouping and English digits, and clears the field when the quantity is null. The rounding
 * direction depends on the currency amount field. When that field holds exactly the fragment's
 * minMoney, the quantity is rounded up; otherwise it is rounded down. After each write, the cursor
 * moves to the end of the coin field.
 */
package app.c2c.asksdetail;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.c2c.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CoinAmountFormatter extends Lambda implements Function1<BigDecimal, Unit> {
    public final AmountInputController controller;

    public CoinAmountFormatter(AmountInputController amountInputController) {
        super(1);
        this.controller = amountInputController;
    }

    @Override
    public Unit invoke(BigDecimal bigDecimal) {
        TextInputEditText textInputEditText;
        RoundingMode roundingMode;
        // A null quantity skips formatting and only empties the coin field; the cursor is still
        // moved afterwards.
        if (bigDecimal != null) {
            boolean z = false;
            TextInputEditText currencyAmountView = (TextInputEditText) this.controller.fragment.findViewCached(R.id.et_currency_amount);
            Intrinsics.c(currencyAmountView, "et_currency_amount");
            // An empty currency field skips both limit comparisons, so minMoney and maxMoney need
            // not be set yet.
            if (String.valueOf(currencyAmountView.getText()).length() > 0) {
                z = true;
            }
            if (z) {
                // The value comes from the currency field through the helper call. compareTo
                // ignores scale, so a field reading 100.00 matches a minMoney of 100.
                BigDecimal bigDecimal2 = new BigDecimal(s0.b.a.a.a.k((TextInputEditText) this.controller.fragment.findViewCached(R.id.et_currency_amount), "et_currency_amount"));
                BigDecimal minMoney = this.controller.fragment.minMoney;
                if (minMoney != null) {
                    if (bigDecimal2.compareTo(minMoney) == 0) {
                        textInputEditText = (TextInputEditText) this.controller.fragment.findViewCached(R.id.et_coin_amount);
                        // At the minimum the quantity is rounded up: with six decimals, 0.1234561
                        // becomes 0.123457 here, where FLOOR would give 0.123456.
                        roundingMode = RoundingMode.CEILING;
                    } else {
                        BigDecimal bigDecimal3 = new BigDecimal(s0.b.a.a.a.k((TextInputEditText) this.controller.fragment.findViewCached(R.id.et_currency_amount), "et_currency_amount"));
                        BigDecimal maxMoney = this.controller.fragment.maxMoney;
                        if (maxMoney != null) {
                            // Reaching maxMoney and any value between the limits both end in
                            // FLOOR, so only the minimum case rounds differently. A null maxMoney
                            // still throws here, even though its value would not change the
                            // result.
                            if (bigDecimal3.compareTo(maxMoney) == 0) {
                                textInputEditText = (TextInputEditText) this.controller.fragment.findViewCached(R.id.et_coin_amount);
                                roundingMode = RoundingMode.FLOOR;
                            } else {
                                textInputEditText = (TextInputEditText) this.controller.fragment.findViewCached(R.id.et_coin_amount);
                                roundingMode = RoundingMode.FLOOR;
                            }
                        } else {
                            Intrinsics.j("maxMoney");
                            throw null;
                        }
                    }
                } else {
                    // If minMoney is unset while the currency field has text, the call ends with a
                    // thrown exception.
                    Intrinsics.j("minMoney");
                    throw null;
                }
            } else {
                textInputEditText = (TextInputEditText) this.controller.fragment.findViewCached(R.id.et_coin_amount);
                roundingMode = RoundingMode.FLOOR;
            }
            if (roundingMode != null) {
                DecimalFormat decimalFormat = new DecimalFormat();
                decimalFormat.setRoundingMode(roundingMode);
                // No grouping and English symbols give plain digits with a dot in every locale.
                // With no minimum fraction digits, 1234.500000 is written as "1234.5".
                decimalFormat.setGroupingUsed(false);
                decimalFormat.setGroupingSize(0);
                decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                decimalFormat.setMaximumFractionDigits(6);
                String format = decimalFormat.format(bigDecimal);
                Intrinsics.c(format, "decimalFormat.format(quantity)");
                textInputEditText.setText(format);
            } else {
                Intrinsics.i("roundingMode");
                throw null;
            }
        } else {
            ((TextInputEditText) this.controller.fragment.findViewCached(R.id.et_coin_amount)).setText("");
        }
        ((TextInputEditText) this.controller.fragment.findViewCached(R.id.et_coin_amount)).setSelection(((TextInputEditText) this.controller.fragment.findViewCached(R.id.et_coin_amount)).length());
        return Unit.INSTANCE;
    }
}
