package io.bithumb.android.model.remote

import java.math.BigDecimal

/**
 * One of the user's staking positions (UserApi.getStakingOrderList), with the fields its screens
 * read: the project it belongs to, its state and settlement state, the invested quantity and the
 * project's terms.
 */
data class MyProjectBean(
    val projectId: String,
    val name: String,
    val state: Int,
    val settleState: Int,
    val annualizedReturns: BigDecimal?,
    val quantityPrec: Int,
    val coinType: String?,
    val profit: BigDecimal?,
    val allottedTime: Int?,
    val createTime: Long?,
    val quantity: BigDecimal?
)
