/*
 * Carries a condensed C2C order summary, and every property is nullable, so readers must handle
 * missing values.
 */
package io.bithumb.android.model.remote

data class C2CSimpleOrder(
    val amount: Int?,
    val coinId: String?,
    val dealTime: String?,
    val isAppeal: Boolean?,
    val orderNum: String?,
    val price: Int?,
    val priceUnit: String?,
    val status: Int?,
    val totalMoney: Int?,
    val tradeType: Int?
)
