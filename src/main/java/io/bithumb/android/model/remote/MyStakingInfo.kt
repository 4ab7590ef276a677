package io.bithumb.android.model.remote

import java.math.BigDecimal

/** The user's staking summary (UserApi.getStakingOverview). */
data class MyStakingInfo(
    val hisProfitQuantity: BigDecimal?,
    val inprogressQuantity: BigDecimal?,
    val projectCount: String?
)
