/*
 * Builds a new DecimalFormat on each invoke that prints exactly one fraction digit with English
 * symbols and no grouping, so 12345 becomes 12345.0.
 */
package app.trade.lever

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal object OneDigitFormatProvider : Function0<DecimalFormat> {
    override fun invoke(): DecimalFormat {
        val formatter = DecimalFormat()

        with(formatter) {
            // FLOOR rounds toward negative infinity, so 2.99 gives 2.9 but -2.91 gives -3.0.
            roundingMode = RoundingMode.FLOOR
            isGroupingUsed = false
            groupingSize = 0
            decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
            maximumFractionDigits = 1
            minimumFractionDigits = 1
        }
        return formatter
    }
}
