package io.bithumb.android.model.remote

import java.math.BigDecimal

/**
 * 거래소 > 자산페이지 > 코인 입출금정보
 */
data class AssetCoinConfig (
    val coinName: String?,              // Coin 이름
    val coinType: String,           // Coin Symbol
    val depositePrec: Int,          // 입금 정밀도
    val depositeStatus: Int,        // 입금 status
    val minWithdrawCount: BigDecimal,   // 최소출금 수량
    val plateId: String?,               // Area Id
    val quantityPrec: String?,          // 정밀도
    val tickSize: String?,
    val withdrawFee: BigDecimal,        // 출금 수수료
    val withdrawPrec: Int,          // 출금 정밀도
    val withdrawStatus: Int         // 출금 status
)
