/*
 * Holds total, available and frozen quantities as exact BigDecimal values.
 */
package io.bithumb.android.model.remote

import java.math.BigDecimal

data class BtInfo(
    val totalQuantity: BigDecimal,
    val availableQuantity: BigDecimal,
    val frozenQuantity: BigDecimal
)
