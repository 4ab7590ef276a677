/*
 * Holds one login record with status codes, client, counter, IP, address, numeric login time and
 * validation type.
 */
package io.bithumb.android.model.remote

data class LoginHistoryItem(
    val accStatus: Int,
    val address: String,
    val client: String,
    val clientName:String,
    val counterId: String,
    val id: String,
    val ip: String,
    val loginStatus: Int,
    val loginTime: Long,
    val userId: String,
    val validateType: String,
)
