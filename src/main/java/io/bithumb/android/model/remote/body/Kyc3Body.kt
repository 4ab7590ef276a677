package io.bithumb.android.model.remote.body

/**
 * Request body carrying the user's address details and proof of address.
 */
data class Kyc3Body(val address: String, val city: String, val countryId: String, val certificateOfAddress: String, val postcode: String)
