package io.bithumb.android.model.remote

import java.math.BigDecimal

/**
 * One staking position of the user. state 0 is in progress; settleState 1 is settled. Times are
 * epoch milliseconds; quantityPrec is the display precision of the coin's amounts.
 */
data class MyProjectBean(
    val projectId: String?,
    val coinType: String?,
    val state: Int,
    val settleState: Int,
    val annualizedReturns: BigDecimal?,
    val quantityPrec: Int,
    val profit: BigDecimal?,
    val quantity: BigDecimal?,
    val allottedTime: Double?,
    val createTime: Long?
)
