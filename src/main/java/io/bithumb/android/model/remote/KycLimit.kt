/*
 * Holds two non-null string values, kyc1 and kyc2, which are not parsed here.
 */
package io.bithumb.android.model.remote

data class KycLimit(
    val kyc1: String,
    val kyc2: String
)
