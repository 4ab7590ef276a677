/*
 * Holds one buy order record as plain values with no behaviour of its own. Every field is
 * nullable, so any field may be absent and callers must handle null. Several fields overlap in
 * meaning, for example the creation time appears as the strings createTime and createdAt and as
 * the Long createdTime.
 */
package io.bithumb.android.model.remote

import java.math.BigDecimal

/**
 * Prices and amounts are BigDecimal, but both service charges are String. The generated equals
 * compares BigDecimal scale too, so two beans whose amount is 1.0 and 1.00 are not equal.
 */
data class BuyBitOrderBean(
    val blockChainTxId: String?,
    val coin: String?,
    val coinAddress: String?,
    val coinAmount: BigDecimal?,
    val counterId: String?,
    val createTime: String?,
    val currency: String?,
    val currencyAmount: BigDecimal?,
    val id: String?,
    val orderId: String?,
    val source: String?,
    val status: String?,
    val subStatus: String?,
    val txId: String?,
    val type: String?,
    val unitPrice: BigDecimal?,
    val updateTime: String?,
    val userId: String?,
    val amount: BigDecimal?,
    val amountServiceCharge: String?,
    val coinId: String?,
    val createdTime: Long?,
    val orderNum: String?,
    val price: BigDecimal?,
    val priceUnit: String?,
    val totalMoney: BigDecimal?,
    val totalMoneyServiceCharge: String?,
    val tradeType: String?,
    val orderUuid: String?,
    val banxaOrderId: String?,
    val accountId: String?,
    val fiatCode: String?,
    val fiatAmount: BigDecimal?,
    val coinCode: String?,
    val createdAt: String?,
    val externalTransactionId: String?,
    val baseCurrencyAmount: BigDecimal?,
    val quoteCurrencyAmount: BigDecimal?,
)
