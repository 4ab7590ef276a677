package io.bithumb.android.model.remote

import java.math.BigDecimal

/**
 * The signed-in user's staking overview: profit paid so far, the amount still staked and the
 * number of projects joined.
 */
data class MyStakingInfo(
    val hisProfitQuantity: BigDecimal?,
    val inprogressQuantity: BigDecimal?,
    val projectCount: String?
)
