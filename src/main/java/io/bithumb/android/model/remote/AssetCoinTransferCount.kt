package io.bithumb.android.model.remote

import java.math.BigDecimal

/**
 * 변환한 코인수량
 */
data class AssetCoinTransferCount (
        val fromCount: BigDecimal,
        val leverBorrwoed: BigDecimal?
)
