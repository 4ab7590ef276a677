/*
 * Writes a currency amount into the fragment's currency amount field, rounded down to at most two
 * decimals, or clears the field when the value is null. Either way, the cursor then moves to the
 * end of the field so further typing appends.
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
public final class CurrencyAmountFormatter extends Lambda implements Function1<BigDecimal, Unit> {
    public final AmountInputController controller;

    public CurrencyAmountFormatter(AmountInputController amountInputController) {
        super(1);
        this.controller = amountInputController;
    }

    @Override
    public Unit invoke(BigDecimal bigDecimal) {
        TextInputEditText textInputEditText;
        if (bigDecimal != null) {
            textInputEditText = (TextInputEditText) this.controller.fragment.findViewCached(R.id.et_currency_amount);
            // FLOOR rounds toward negative infinity: 12.349 becomes "12.34", and -1.231 becomes
            // "-1.24". Trailing zeros are not padded, so 12.5 stays "12.5".
            RoundingMode floor = RoundingMode.FLOOR;
            if (floor != null) {
                DecimalFormat decimalFormat = new DecimalFormat();
                decimalFormat.setRoundingMode(floor);
                decimalFormat.setGroupingUsed(false);
                decimalFormat.setGroupingSize(0);
                // English symbols with grouping off give a dot separator and no thousands
                // separator in any locale, so 1234.56 is written as "1234.56".
                decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                decimalFormat.setMaximumFractionDigits(2);
                String format = decimalFormat.format(bigDecimal);
                Intrinsics.c(format, "decimalFormat.format(price)");
                textInputEditText.setText(format);
            } else {
                Intrinsics.i("roundingMode");
                throw null;
            }
        } else {
            ((TextInputEditText) this.controller.fragment.findViewCached(R.id.et_currency_amount)).setText("");
        }
        ((TextInputEditText) this.controller.fragment.findViewCached(R.id.et_currency_amount)).setSelection(((TextInputEditText) this.controller.fragment.findViewCached(R.id.et_currency_amount)).length());
        return Unit.INSTANCE;
    }
}
