/*
 * Builds a new DecimalFormat on each invoke that prints exactly eight fraction digits with English
 * symbols and no grouping, padding short values so that 1.5 becomes 1.50000000.
 */
package app.trade.lever

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal object EightDigitFormatProvider : Function0<DecimalFormat> {
    override fun invoke(): DecimalFormat {
        val formatter = DecimalFormat()

        with(formatter) {
            // FLOOR cuts toward negative infinity, so 0.123456789 gives 0.12345678 while
            // -1.000000001 gives -1.00000001.
            roundingMode = RoundingMode.FLOOR
            isGroupingUsed = false
            groupingSize = 0
            decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
            maximumFractionDigits = 8
            minimumFractionDigits = 8
        }
        return formatter
    }
}
