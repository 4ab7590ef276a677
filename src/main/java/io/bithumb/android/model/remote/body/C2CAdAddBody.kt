/*
 * Request body needing eight string arguments, where price may be null but must still be passed;
 * quoteType defaults to 1, while type and value default to null.
 */
package io.bithumb.android.model.remote.body

data class C2CAdAddBody(
    val amount: String,
    val coinId: String,
    val maxMoney: String,
    val minMoney: String,
    val price: String?,
    val priceUnit: String,
    val tradeType: String,
    val paymentPwd : String,
    val quoteType: Int = 1,
    val type: Int? = null,
    val value: String? = null
) {
    /**
     * Lists each field in declaration order, the same layout the data class would generate.
     */
    override fun toString(): String {
        return "C2CAdAddBody(amount=$amount, coinId=$coinId, maxMoney=$maxMoney, minMoney=$minMoney, price=$price, priceUnit=$priceUnit, tradeType=$tradeType, paymentPwd=$paymentPwd, quoteType=$quoteType, type=$type, value=$value)"
    }
}
