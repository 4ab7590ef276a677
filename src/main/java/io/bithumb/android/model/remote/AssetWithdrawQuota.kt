/*
 * Holds quota figures; surplusQuantity and totalQuantity are required, and the other three may be
 * null.
 */
package io.bithumb.android.model.remote

import java.math.BigDecimal

data class AssetWithdrawQuota (
        val dealBtc: Double?,
        val surplusBtc: Double?,
        val surplusQuantity: BigDecimal,
        val totalBtc: BigDecimal?,
        val totalQuantity: BigDecimal
)
