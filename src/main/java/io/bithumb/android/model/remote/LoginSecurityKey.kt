/*
 * Carries a public key paired with a response id, and lets Android pass the pair between
 * components as a Parcelable.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class LoginSecurityKey(val publicKey:String,val respId:String):Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; a null string fails the non-null
     * assertion and throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publicKey)
        parcel.writeString(respId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginSecurityKey> {
        override fun createFromParcel(parcel: Parcel): LoginSecurityKey {
            return LoginSecurityKey(parcel)
        }

        override fun newArray(size: Int): Array<LoginSecurityKey?> {
            return arrayOfNulls(size)
        }
    }


}
