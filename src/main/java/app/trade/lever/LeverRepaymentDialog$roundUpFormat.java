/*
 * Zero-argument factory for the dialog's rounding-up amount format: exactly eight fraction digits,
 * no grouping and an English period as the decimal point. Any nonzero digit past the eighth pushes
 * the last kept digit up, so 1.234567891 becomes 1.23456790 and 2 stays 2.00000000.
 */
package app.trade.lever;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LeverRepaymentDialog$roundUpFormat extends Lambda<DecimalFormat> implements Function0<DecimalFormat> {
    public static final LeverRepaymentDialog$roundUpFormat INSTANCE = new LeverRepaymentDialog$roundUpFormat();

    public LeverRepaymentDialog$roundUpFormat() {
        super(0);
    }

    @Override
    public DecimalFormat invoke() {
        DecimalFormat format = new DecimalFormat();
        format.setRoundingMode(RoundingMode.UP);
        format.setGroupingUsed(false);
        format.setGroupingSize(0);
        format.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        format.setMaximumFractionDigits(8);
        format.setMinimumFractionDigits(8);
        return format;
    }
}
