package io.bithumb.android.model.remote

import java.math.BigDecimal

/**
 * Holds one commission record with every field nullable, and the amount kept as BigDecimal for
 * exact decimal values.
 */
data class CommissionRecordBean(
    /**
     * 返佣状态
     */
    val status: Int?,

    /**
     * 来源用户
     */
    val sourceUserEmail: String?,

    /**
     * 返佣层级
     */
    val inviteLevel: Int?,

    /**
     * 币种类型
     */
    val coinType: String?,
    /**
     * 返佣时间
     */
    val endTime: Long?,

    /**
     * 佣金
     */
    val amount: BigDecimal?
)
