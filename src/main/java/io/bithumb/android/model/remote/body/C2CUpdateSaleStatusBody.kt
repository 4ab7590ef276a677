/*
 * Pairs an id with a sale status string, both required, in an immutable value.
 */
package io.bithumb.android.model.remote.body

data class C2CUpdateSaleStatusBody(
    val id: String,
    val saleStatus: String
)
