/*
 * Holds one coin's staking quantities and earnings, all kept as strings.
 */
package io.bithumb.android.model.remote

data class StakingProfitOverview(
    val cashedEarning: String,
    val cashingEarning: String,
    val coinType: String,
    val quantity: String,
    val redemptionQuantity: String,
    val remainQuantity: String,
    val totalEarning: String
)
