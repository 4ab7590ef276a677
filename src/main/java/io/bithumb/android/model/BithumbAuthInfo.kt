/*
 * Holds the authentication fields of one login result as immutable values.
 */
package io.bithumb.android.model

data class BithumbAuthInfo(
    val apiKey: String,
    val counterId: String?,
    val isAgreement: Int = 0,
    val isAnother: Int = 0,
    val key: String,
    val redirectUrl: String?,
    val token: String
)
