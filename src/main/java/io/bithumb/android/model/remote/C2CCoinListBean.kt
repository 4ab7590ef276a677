/*
 * Coin entry that can travel through an Android Parcel: writeToParcel writes the five fields in
 * declaration order, and CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class C2CCoinListBean(
    val id: String,
    val key: String,
    val code: String,
    val value: String,
    val counterId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(key)
        parcel.writeString(code)
        parcel.writeString(value)
        parcel.writeString(counterId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<C2CCoinListBean> {
        /**
         * The first four reads use !!, so a null in any of those slots throws; only counterId may
         * come back null.
         */
        override fun createFromParcel(parcel: Parcel): C2CCoinListBean {
            return C2CCoinListBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<C2CCoinListBean?> {
            return arrayOfNulls(size)
        }
    }
}
