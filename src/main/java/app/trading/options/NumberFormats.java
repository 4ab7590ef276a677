/*
 * Shared number-to-text helpers for the options screens. Market values print with exactly four
 * decimals and percentages with exactly two plus a percent sign. Input that does not parse as a
 * BigDecimal is passed through as text. Every format here uses US symbols with grouping off, so
 * output has a dot decimal separator and no thousands separators whatever the device locale.
 */
package app.trading.options;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class NumberFormats {
    /**
     * Built once in the static block and shared by every caller. It uses the default rounding, so
     * 1234.56789 prints as "1234.5679".
     */
    public static final DecimalFormat marketDecimalFormat;
    public static final NumberFormats instance = new NumberFormats();
    /** The instance under the Kotlin-object name some callers read it by. */
    public static final NumberFormats INSTANCE = instance;

    /**
     * Parseable input is reformatted to four decimals, so "12.5" becomes "12.5000". Unparseable
     * input such as "abc" comes back unchanged.
     */
    public final String formatDecimalString(String bigDecimalStr) {
        BigDecimal bigDecimal = kotlin.text.StringsKt.toBigDecimalOrNull(bigDecimalStr);
        String  result = bigDecimal != null ? this.formatMarketValue(bigDecimal) : bigDecimalStr;
        return result;
    }

    public final String formatMarketValue(BigDecimal bigDecimal) {
        String result = marketDecimalFormat.format(bigDecimal);
        return result;
    }

    /**
     * Always two decimals with the default rounding, so "3.14159" gives "3.14%" and "7" gives
     * "7.00%". An unparseable string still gets "%" appended.
     */
    public final String formatPercent(String string) {
        BigDecimal bigDecimal = kotlin.text.StringsKt.toBigDecimalOrNull(string);

        String result;
        if (bigDecimal != null) {
            DecimalFormat format = new DecimalFormat();
            format.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
            format.setMaximumFractionDigits(2);
            format.setMinimumFractionDigits(2);
            format.setGroupingUsed(false);
            format.setGroupingSize(0);
            result = format.format(bigDecimal) + "%";
        } else {
            result = string + "%";
        }
        return result;
    }

    /**
     * Unlike the shared formats, this one truncates toward zero: with scale 2, 1.999 gives "1.99"
     * and -1.999 gives "-1.99". Each call builds a new instance.
     */
    public static DecimalFormat createFormat(int scale) {
        DecimalFormat format = new DecimalFormat();
        format.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        format.setMaximumFractionDigits(scale);
        format.setRoundingMode(RoundingMode.DOWN);
        format.setMinimumFractionDigits(scale);
        format.setGroupingUsed(false);
        format.setGroupingSize(0);
        return format;
    }

    static {
        DecimalFormat format = new DecimalFormat();
        format.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        format.setMaximumFractionDigits(4);
        format.setMinimumFractionDigits(4);
        format.setGroupingUsed(false);
        format.setGroupingSize(0);
        marketDecimalFormat = format;
    }
}
