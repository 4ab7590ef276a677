/*
 * Builds a new DecimalFormat on each invoke that prints exactly two fraction digits with English
 * symbols and no grouping, so 12345.6 becomes 12345.60.
 */
package app.trade.lever

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal object TwoDigitFormatProvider : Function0<DecimalFormat> {
    override fun invoke(): DecimalFormat {
        val formatter = DecimalFormat()

        with(formatter) {
            // FLOOR rounds toward negative infinity, so 19.999 gives 19.99 but -0.001 gives -0.01.
            roundingMode = RoundingMode.FLOOR
            isGroupingUsed = false
            groupingSize = 0
            decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
            maximumFractionDigits = 2
            minimumFractionDigits = 2
        }
        return formatter
    }
}
