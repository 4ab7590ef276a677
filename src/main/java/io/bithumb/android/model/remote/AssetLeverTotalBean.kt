package io.bithumb.android.model.remote

import java.math.BigDecimal

/**
 * 레퍼럴 페이지> 레퍼럴 상세정보 계좌>레버자산
 */
data class AssetLeverTotalBean (
        val totalAmount: BigDecimal?,
        val netAmount: BigDecimal?,
        val leverage: BigDecimal?,
        val cushionRate: BigDecimal?,
        val interest: BigDecimal?,
        val borrowed: BigDecimal?
)
