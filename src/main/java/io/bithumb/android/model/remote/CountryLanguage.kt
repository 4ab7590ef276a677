/*
 * Pairs a three-letter code with an area code; Serializable, unlike the Parcelable CountryInfo.
 */
package io.bithumb.android.model.remote

import java.io.Serializable

data class CountryLanguage(
    val alpha3Code: String,
    val areaCode: String
) : Serializable
