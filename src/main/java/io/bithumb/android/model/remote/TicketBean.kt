/*
 * Carries a verification ticket plus flags for which checks the account has bound, and passes
 * through an Android Parcel by writing and reading six fields in a fixed order.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class TicketBean(
    val email: Int = 0,
    val google: Int = 0,
    val phone: Int = 0,
    val pin: Int = 0,
    val ticket: String,
    val phoneNumber: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TicketBean> {
            // Reads must follow the order writeToParcel uses: four ints, then ticket, then
            // phoneNumber; reordering either side shifts every later field.
            override fun createFromParcel(parcel: Parcel) = TicketBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<TicketBean?> = arrayOfNulls(size)
        }
    }

    /**
     * 是否绑定了谷歌验证
     */
    val isBindGoogle: Boolean
        get() = google == 1

    /**
     * 是否绑定了手机短信验证
     */
    val isBindPhone: Boolean
        get() = phone == 1

    /**
     * 是否需要二次验证
     */
    val isNeedTwoStepVerification: Boolean
        get() = isBindGoogle || isBindPhone

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(email)
        parcel.writeInt(google)
        parcel.writeInt(phone)
        parcel.writeInt(pin)
        parcel.writeString(ticket)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }
}
