/*
 * Holds one staking profit record, with every field kept as a string.
 */
package io.bithumb.android.model.remote

data class StakingProfitItem(
    val annualizedReturn: String,

    val createTime: String,

    val id: String,

    val quantity: String,

    val type: String
)
