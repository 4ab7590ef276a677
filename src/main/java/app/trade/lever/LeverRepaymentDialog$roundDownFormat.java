/*
 * Zero-argument factory for the dialog's truncating amount format. Every value prints with exactly
 * eight fraction digits, no grouping and an English period as the decimal point. Digits past the
 * eighth are dropped rather than rounded, so 1.234567891 becomes 1.23456789 and 2 becomes
 * 2.00000000.
 */
package app.trade.lever;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LeverRepaymentDialog$roundDownFormat extends Lambda<DecimalFormat> implements Function0<DecimalFormat> {
    public static final LeverRepaymentDialog$roundDownFormat INSTANCE = new LeverRepaymentDialog$roundDownFormat();

    public LeverRepaymentDialog$roundDownFormat() {
        super(0);
    }

    @Override
    public DecimalFormat invoke() {
        DecimalFormat format = new DecimalFormat();
        format.setRoundingMode(RoundingMode.DOWN);
        format.setGroupingUsed(false);
        format.setGroupingSize(0);
        format.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        format.setMaximumFractionDigits(8);
        format.setMinimumFractionDigits(8);
        return format;
    }
}
