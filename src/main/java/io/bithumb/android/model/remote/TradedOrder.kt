/*
 * Describes one filled order: its time, amounts as strings, fee with unit, symbol and side.
 */
package io.bithumb.android.model.remote

import io.bithumb.android.model.OrderType

data class TradedOrder(
    val createTime: Long,
    val price: String,
    val quantity: String,
    val total: String,
    val fee: String,
    val feeUnit: String,
    val symbol: String,
    val side: OrderType
)
