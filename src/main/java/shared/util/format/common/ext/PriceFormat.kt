@file:JvmName("PriceFormat")

package shared.util.format.common.ext

import app.util.format
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A price with [digits] decimals (the sell-channel rows' unit price), under the name and parameter
 * names its caller uses; it is [app.util.format] (fixed scale, thousands grouping).
 */
fun BigDecimal?.formatPrice(
    digits: Int,
    roundingMode: RoundingMode,
    trailingFill: Boolean = true,
    thousandGroup: Boolean = true
): String = format(digits, roundingMode, trailingFill, thousandGroup)
