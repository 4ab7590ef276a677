/*
 * Holds a leverage balance as strings and exposes BigDecimal views that parse once on first read,
 * then return the cached value.
 */
package io.bithumb.android.model.remote

import java.math.BigDecimal

/**
 * 可交易资产
 */
data class SymbolLeverAvailable(
    val available: String,
    val availableBorrow: String,
    val borrowed: String,
    val lever: String,
    val coin: String,
    val closeCoin: String?,
    val closeCount: String?
) {

    // 可用资产 BigDecimal
    private var _availableBigDecimal: BigDecimal? = null
    /**
     * The cache fields live in the class body, so equals, hashCode and copy ignore them and a
     * copied instance parses again.
     */
    val availableBigDecimal: BigDecimal
        get() = _availableBigDecimal ?: (available.toBigDecimalOrNull() ?: BigDecimal.ZERO).also {
            _availableBigDecimal = it
        }

    // 可借资产 BigDecimal
    private var _availableBorrowBigDecimal: BigDecimal? = null
    val availableBorrowBigDecimal: BigDecimal
        get() = _availableBorrowBigDecimal ?: (availableBorrow.toBigDecimalOrNull()
            ?: BigDecimal.ZERO).also {
            _availableBorrowBigDecimal = it
        }

    // 可借可用资产 BigDecimal
    private var _availableLeverBigDecimal: BigDecimal? = null
    /**
     * Adds both balances after the same zero fallback, so available "1.5" with an unparseable
     * availableBorrow gives 1.5.
     */
    val availableLeverBigDecimal: BigDecimal
        get() = _availableLeverBigDecimal
            ?: ((availableBorrow.toBigDecimalOrNull()
                ?: BigDecimal.ZERO) + (available.toBigDecimalOrNull() ?: BigDecimal.ZERO)).also {
                _availableLeverBigDecimal = it
            }
}
