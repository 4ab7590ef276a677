/*
 * Holds a country's area code, three-letter code and name, and is Parcelable: writeToParcel and
 * createFromParcel must keep the same field order.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class CountryInfo(
        val areaCode: String,
        val alpha3Code: String,
        val countryName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written in the order areaCode, alpha3Code, countryName, which the reads below follow.
        parcel.writeString(areaCode)
        parcel.writeString(alpha3Code)
        parcel.writeString(countryName)
    }

    /**
     * Exact string match, so "+86" or " 86" returns false.
     */
    fun isChina(): Boolean = "86" == areaCode

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryInfo> {
        override fun createFromParcel(parcel: Parcel): CountryInfo {
            // Reads in write order; each !! throws if the parcel gives back a null string.
            return CountryInfo(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CountryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
