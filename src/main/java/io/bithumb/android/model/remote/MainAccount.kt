/*
 * Holds an account's balances per counter: contract, spot and wallet assets plus a nullable total.
 */
package io.bithumb.android.model.remote

import java.math.BigDecimal

data class MainAccount(
    val contractAsset: String?,

    val counterId: String?,

    val counterName: String?,

    val spotAsset: BigDecimal,

    val total: BigDecimal?,

    val wallteAsset: BigDecimal
)
