/*
 * Extension functions that compute the population mean and standard deviation of BigDecimal
 * values, and that remove values lying more than one standard deviation from the mean. Both
 * statistics functions take the same steps: sum the values, divide by the count at scale 18 with
 * FLOOR rounding, add up the squared deviations, divide again, then take a DECIMAL64 square root.
 * The optional srcData supplies the numbers used for the statistics, while the receiver is what
 * gets checked for emptiness and, in the filter, trimmed.
 */
package io.bithumb.android.trade.stream.model

import java.math.BigDecimal
import java.math.RoundingMode

import java.math.MathContext

/**
 * [평균, 표준편차] 를 반환한다.
 */
fun MutableCollection<BigDecimal>.standardDeviation(srcData: Collection<BigDecimal>? = null): Array<BigDecimal>? {
    if (this.isEmpty()) return null
    val p = srcData ?: this
    val sum = p.sumOf { it }
    val average = if (p.isEmpty()) BigDecimal.ZERO else sum.divide(BigDecimal.valueOf(p.size.toLong()), 18, RoundingMode.FLOOR)
    var v = BigDecimal.ZERO
    p.forEach {
        // Sums squared deviations: for 1, 2, 3 the mean is 2 and v ends at 1 + 0 + 1 = 2, giving
        // variance 0.666… and deviation ≈ 0.8165.
        v = v.add(it.subtract(average).multiply(it.subtract(average)))
    }

    // 분산
    val variance = v.divide(BigDecimal.valueOf(p.size.toLong()), 18, RoundingMode.FLOOR)

    // 표준편차
    val xv = variance.sqrt(MathContext.DECIMAL64)
    return arrayOf(average, xv)
}

/**
 * 표준편차 범위 밖 데이터를 삭제한다.
 */
fun MutableCollection<BigDecimal>.filterOverStandardDeviation(srcData: Collection<BigDecimal>? = null): MutableCollection<BigDecimal> {
    if (this.isEmpty()) return this
    val p = srcData ?: this
    val sum = p.sumOf { it }
    val average = if (p.isEmpty()) BigDecimal.ZERO else sum.divide(BigDecimal.valueOf(p.size.toLong()), 18, RoundingMode.FLOOR)
    var v = BigDecimal.ZERO
    p.forEach {
        v = v.add(it.subtract(average).multiply(it.subtract(average)))
    }

    // 분산
    val variance = v.divide(BigDecimal.valueOf(p.size.toLong()), 18, RoundingMode.FLOOR)

    // 표준편차
    val xv = variance.sqrt(MathContext.DECIMAL64)
    val items = this.iterator()
    while (items.hasNext()) {
        val n = items.next()
        // The comparison is strict, so values exactly one deviation away stay; with 1, 2, 3 the
        // values 1 and 3 (distance 1 > 0.8165) are removed through the iterator, changing the
        // receiver in place.
        if (n.subtract(average).abs() > xv)
            items.remove()
    }
    return this
}

/**
 * Mean of the values at scale 18 with the given rounding; zero for an empty collection.
 */
fun Collection<BigDecimal>.average(roundingMode: RoundingMode): BigDecimal =
    if (isEmpty()) BigDecimal.ZERO else sumOf { it }.divide(BigDecimal.valueOf(size.toLong()), 18, roundingMode)
