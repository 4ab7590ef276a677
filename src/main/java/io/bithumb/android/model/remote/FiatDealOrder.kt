/*
 * Holds one deal order that pairs a coin amount with a currency amount; amounts, price and times
 * are all kept as strings.
 */
package io.bithumb.android.model.remote

/**
 * Only txId and blockChainTxId may be null; every other field must be given at construction.
 */
data class FiatDealOrder(
        val id: Int,
        val orderId: String,
        val userId: String,
        val coin: String,
        val coinAmount: String,
        val coinAddress: String,
        val currency: String,
        val currencyAmount: String,
        val unitPrice: String,
        val status: Int,
        val subStatus: String,
        val counterId: String,
        val txId: String?,
        val blockChainTxId: String?,
        val source: String,
        val type: String,
        val createTime: String,
        val updateTime: String
)
