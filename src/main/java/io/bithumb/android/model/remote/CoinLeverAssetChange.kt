/*
 * Holds one asset change: amount, remaining borrowed and interest, status, time and type.
 */
package io.bithumb.android.model.remote

data class CoinLeverAssetChange(
    val amount: String,
    val borrowedRemain: String,
    val coin: String,
    val interestRemain: String,
    val status: String,
    val time: Long,
    /**
     * 资产变化类型
     */
    val type: Int,
)
