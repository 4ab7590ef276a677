package common.ext

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Sets the rounding that display numbers use: digits past the pattern are cut off (DOWN), so a
 * shown price or percentage is never larger than the value, e.g. 0.012399 with "0.00%" shows
 * "1.23%". Callers set it before format and may override it afterwards.
 */
fun DecimalFormat.applyRounding() {
    roundingMode = RoundingMode.DOWN
}
