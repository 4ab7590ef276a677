/*
 * Holds one rank row as three non-null strings: email, symbol and value amount.
 */
package io.bithumb.android.model.remote

data class InvitationRankBean(
    val email: String,
    val symbol: String,
    val valueAmount: String
)
