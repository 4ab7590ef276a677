/*
 * Holds coupon quantities and an int switch, read and set as a Boolean.
 */
package io.bithumb.android.model.remote

import java.math.BigDecimal

data class CouponInfo(
        val totalQuantity: BigDecimal,
        val availableQuantity: BigDecimal,
        val frozenQuantity: BigDecimal,
        var switchFlag: Int// 开关状态，1为开，0为关闭
) {

    /**
     * Any value other than 1, not just 0, reads as closed.
     */
    fun isCouponOpen(): Boolean = 1 == switchFlag

    fun setCouponOpen(open: Boolean) {
        this.switchFlag = if (open) 1 else 0
    }
}
