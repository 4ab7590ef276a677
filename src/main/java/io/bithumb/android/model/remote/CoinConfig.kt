package io.bithumb.android.model.remote

// 币种配置数据结构
data class CoinConfig(
        val coinName: String,
        val coinType: String,
        val plateId: String,
        val depositePrec: Int,
        val quantityPrec: Int,
        val minWithdrawCount: Float,
        val tickSize: Float,
        val withdrawFee: Float,
        val withdrawPrec: Int,
        val depositeStatus: Int,
        val withdrawStatus: Int
)
