/*
 * Holds the detailed fields of one ad. Unlike C2CAdBean, the amount, limit, price and id fields
 * here are non-null, and the money limits are BigDecimal rather than String.
 */
package io.bithumb.android.model.remote

import java.math.BigDecimal

/**
 * [[广告详情]] 详细信息
 * **/
data class C2CAdDetail(
    val amount: BigDecimal,
    val coinId: String,
    val id: String,
    val maxMoney: BigDecimal,
    val minMoney: BigDecimal,
    val price: BigDecimal,
    val priceUnit: String,
    val realAmount: BigDecimal,
    val tradeType: Int,
    val quoteType: Int?,
    val type: Int?,
    val value: String?
) {
    /**
     * Lists every constructor field in declaration order, matching the default data-class string
     * form.
     */
    override fun toString(): String {
        return "C2CAdDetail(amount=$amount, coinId=$coinId, id=$id, maxMoney=$maxMoney, minMoney=$minMoney, price=$price, priceUnit=$priceUnit, realAmount=$realAmount, tradeType=$tradeType, quoteType=$quoteType, type=$type, value=$value)"
    }

}
