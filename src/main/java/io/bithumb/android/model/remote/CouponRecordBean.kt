/*
 * One coupon operation record: id, order id, quantity, type code and creation time.
 */
package io.bithumb.android.model.remote

import java.math.BigDecimal

data class CouponRecordBean(
        val id: String,
        val orderId: String,//订单ID
        val quantity: BigDecimal,// 操作数量
        val type: Int,
        val createTime: Long// 创建时间
)
