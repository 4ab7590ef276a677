package io.bithumb.android.model.remote

import java.math.BigDecimal

/**
 * 거래소 > 자산페이지 > 보유자산
 */
data class AssetBalance (
        val coinType: String,       // 코인 타입
        val count: BigDecimal,      // 总计
        val frozen: BigDecimal,     // 冻结的数量
        val btcQuantity: BigDecimal,     // btc数量
        val type: String,           // 变更类型
        val fromTime: Any,
        val toTime: Any
)
