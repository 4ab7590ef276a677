@file:JvmName("DecimalInputs")

package app.util

import java.math.BigDecimal
import java.math.RoundingMode

// Decimal helpers of the trade forms (amount, total and percentage inputs), called from Java as
// DecimalInputs.x(receiver, ...). R8 had merged them into one static class (s0.i.a.c.k.a0: E2, E5).

/** A divisor that is zero becomes one, so an empty price divides a total without failing. */
fun BigDecimal.zeroToOne(): BigDecimal = if (signum() == 0) BigDecimal.ONE else this

/**
 * The text a form field shows for a value: plain notation without trailing zeros, or with the
 * given scale (cut with [roundingMode]) when a scale is given.
 */
fun BigDecimal.toPlainText(scale: Int? = null, roundingMode: RoundingMode? = null): String =
    if (scale == null) (if (signum() == 0) "0" else stripTrailingZeros().toPlainString())
    else setScale(scale, roundingMode ?: RoundingMode.DOWN).toPlainString()

/** The $default form of [toPlainText] (mask bit 1: scale, bit 2: rounding mode). */
fun toPlainText(value: BigDecimal, scale: Int?, roundingMode: RoundingMode?, mask: Int): String =
    value.toPlainText(if (mask and 1 != 0) null else scale, if (mask and 2 != 0) null else roundingMode)
