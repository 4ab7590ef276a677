package app.c2c;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Formats BigDecimal amounts as text with English symbols. Quantities keep up to six fraction
 * digits and prices up to two, under a caller-chosen RoundingMode. Two flags choose whether
 * trailing zeros pad to the full digit count and whether grouping separators appear. Static
 * $default helpers read a bit mask to fill RoundingMode.FLOOR and true for both flags. Three
 * further static methods forward to those helpers. Each call builds a fresh DecimalFormat, so no
 * formatter state is shared between calls.
 */
public final class NumberFormatter {
    /**
     * INSTANCE refers to the same object as instance, so either name reaches the one shared
     * formatter.
     */
    public static final NumberFormatter instance = new NumberFormatter();
    public static final NumberFormatter INSTANCE = instance;

    public final String formatQuantity(BigDecimal bigDecimal, RoundingMode roundingMode, boolean z, boolean z2) {
        if (bigDecimal == null) {
            // A null quantity or rounding mode fails through checkNotNullParameter with that
            // parameter's name.
            Intrinsics.checkNotNullParameter(null, "quantity");
            throw null;
        } else if (roundingMode != null) {
            // new DecimalFormat() starts from the default locale's number pattern, which supplies
            // the grouping interval used when grouping is on. Only the symbols are overridden
            // below.
            DecimalFormat decimalFormat = new DecimalFormat();
            // FLOOR rounds toward negative infinity, so at six digits -1.2345678 becomes
            // -1.234568, not -1.234567.
            decimalFormat.setRoundingMode(roundingMode);
            if (z2) {
                decimalFormat.setGroupingUsed(true);
            } else {
                decimalFormat.setGroupingUsed(false);
                decimalFormat.setGroupingSize(0);
            }
            // English symbols give a period as decimal separator and a comma as grouping
            // separator, whatever the device locale.
            decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            // Example: 0.1234567 under FLOOR becomes 0.123456. With z true, 1.5 pads to 1.500000;
            // with z false it stays 1.5.
            decimalFormat.setMaximumFractionDigits(6);
            if (z) {
                decimalFormat.setMinimumFractionDigits(6);
            }
            String format = decimalFormat.format(bigDecimal);
            Intrinsics.checkExpressionValueIsNotNull(format, "decimalFormat.format(quantity)");
            return format;
        } else {
            Intrinsics.checkNotNullParameter(null, "roundingMode");
            throw null;
        }
    }

    // Bits of i mark which arguments take their default values
    public static String formatQuantityWithDefaults$default(NumberFormatter numberFormatter, BigDecimal bigDecimal, RoundingMode roundingMode, boolean z, boolean z2, int i) {
        // Bit 2 sets FLOOR, bit 4 turns on padding and bit 8 turns on grouping. Bit 1 is never
        // read, so the quantity always passes through. Example: i = 14 fills all three, so 1234.5
        // becomes 1,234.500000 with a default pattern that groups by threes.
        if ((i & 2) != 0) {
            roundingMode = RoundingMode.FLOOR;
        }
        if ((i & 4) != 0) {
            z = true;
        }
        if ((i & 8) != 0) {
            z2 = true;
        }
        return numberFormatter.formatQuantity(bigDecimal, roundingMode, z, z2);
    }

    // Bits of i mark which arguments take their default values
    public static String formatPriceWithDefaults$default(NumberFormatter numberFormatter, BigDecimal bigDecimal, RoundingMode roundingMode, boolean z, boolean z2, int i) {
        // Same mask as the quantity helper. For example, i = 6 fills FLOOR and padding but keeps
        // the caller's z2, so with z2 false 1234.567 becomes 1234.56.
        if ((i & 2) != 0) {
            roundingMode = RoundingMode.FLOOR;
        }
        if ((i & 4) != 0) {
            z = true;
        }
        if ((i & 8) != 0) {
            z2 = true;
        }
        return numberFormatter.formatPrice(bigDecimal, roundingMode, z, z2);
    }

    public final String formatPrice(BigDecimal bigDecimal, RoundingMode roundingMode, boolean z, boolean z2) {
        if (bigDecimal == null) {
            Intrinsics.checkNotNullParameter(null, "price");
            throw null;
        } else if (roundingMode != null) {
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.setRoundingMode(roundingMode);
            if (z2) {
                decimalFormat.setGroupingUsed(true);
            } else {
                decimalFormat.setGroupingUsed(false);
                decimalFormat.setGroupingSize(0);
            }
            decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            // Prices allow two fraction digits. FLOOR turns 9.999 into 9.99, while HALF_UP gives
            // 10, which z pads to 10.00.
            decimalFormat.setMaximumFractionDigits(2);
            if (z) {
                decimalFormat.setMinimumFractionDigits(2);
            }
            String format = decimalFormat.format(bigDecimal);
            Intrinsics.checkExpressionValueIsNotNull(format, "decimalFormat.format(price)");
            return format;
        } else {
            Intrinsics.checkNotNullParameter(null, "roundingMode");
            throw null;
        }
    }

    /** formatPrice with the defaults the mask leaves out, under the name the my-ads list calls. */
    public static String formatPrice(NumberFormatter numberFormatter, BigDecimal bigDecimal, RoundingMode roundingMode, boolean z, boolean z2, int i) {
        return formatPriceWithDefaults$default(numberFormatter, bigDecimal, roundingMode, z, z2, i);
    }

    /** formatQuantity with the defaults the mask leaves out, under the name the my-ads list calls. */
    public static String formatQuantity(NumberFormatter numberFormatter, BigDecimal bigDecimal, RoundingMode roundingMode, boolean z, boolean z2, int i) {
        return formatQuantityWithDefaults$default(numberFormatter, bigDecimal, roundingMode, z, z2, i);
    }

    /** formatPrice with the defaults the mask leaves out (as formatPriceWithDefaults$default). */
    public static String formatPriceDefault(NumberFormatter numberFormatter, BigDecimal bigDecimal, RoundingMode roundingMode, boolean z, boolean z2, int i) {
        return formatPriceWithDefaults$default(numberFormatter, bigDecimal, roundingMode, z, z2, i);
    }
}
