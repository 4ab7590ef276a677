/*
 * Holds one order record using snake_case fields. Only checkout_url must be present; every other
 * field may be null.
 */
package io.bithumb.android.model.remote

data class BanxaOrderBean(
    val account_id: String?,
    val account_reference: String?,
    val checkout_url: String,
    val coin_amount: Double?,
    val coin_code: String?,
    val created_at: String?,
    val fiat_amount: Int?,
    val fiat_code: String?,
    val id: String?,
    val order_type: String?,
    val wallet_address: String?
)
