/*
 * Builds the number format used for borrow amounts. It always shows eight decimal places, uses no
 * grouping separators, and uses a period as the decimal point whatever the device locale.
 */
package io.bithumb.android.trading.lever;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AmountFormatCreator extends Lambda<DecimalFormat> implements Function0<DecimalFormat> {
    public static final AmountFormatCreator INSTANCE = new AmountFormatCreator();

    @Override
    public DecimalFormat invoke() {
        DecimalFormat decimalFormat = new DecimalFormat();
        // FLOOR truncates toward negative infinity: 1.234567899 prints as 1.23456789, and
        // -0.000000001 prints as -0.00000001.
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        decimalFormat.setGroupingUsed(false);
        decimalFormat.setGroupingSize(0);
        decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        decimalFormat.setMaximumFractionDigits(8);
        decimalFormat.setMinimumFractionDigits(8);
        return decimalFormat;
    }

    public AmountFormatCreator() {
        super(0);
    }
}
