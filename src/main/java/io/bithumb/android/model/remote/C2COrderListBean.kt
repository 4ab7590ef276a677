/*
 * Holds one C2C order listing and lets Android pass it between components through a Parcel.
 * writeToParcel writes every property in declaration order, and the Parcel constructor, reached
 * through CREATOR.createFromParcel, reads them back in that same order, so the two must change
 * together. Nullable numbers travel as a 1/0 presence flag followed by the value. Strings use
 * writeString, and the BigDecimal amounts and price use Java serialization.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class C2COrderListBean(
        val averageDealTime: Double? = 0.0,
        val coinId: String,
        val id: String,
        val lastMonthOrderComplete: Int?,
        val lastMonthOrderCompleteRate: Double?,
        val maxMoney: BigDecimal,
        val minMoney: BigDecimal,
        val nickColor: String?,
        val nickName: String?,
        val payType: String?,
        val price: BigDecimal,
        val priceUnit: String?,
        val realAmount: BigDecimal,
        val saleStatus: Int?,
        val status: Int?,
        val tradeType: Int?,
        val userId: String?,
        val platform: String?
) : Parcelable {
    /**
     * Reads must follow the write order exactly, because one mismatch shifts every later read. A
     * null coinId or id makes readString()!! throw, and a serialized value that is not a
     * BigDecimal fails the cast.
     */
    constructor(parcel: Parcel) : this(
            parcel.run {
                // A flag of 0 yields null and any other flag means a double follows, so flag 1
                // then 3.5 gives 3.5. An explicit null stays null, because the 0.0 default applies
                // only when the argument is omitted.
                if (readInt() != 0) readDouble() else null
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.run {
                if (readInt() != 0) readInt() else null
            },
            parcel.run {
                if (readInt() != 0) readDouble() else null
            },
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as BigDecimal,
            parcel.readString(),
            parcel.readSerializable() as BigDecimal,
            parcel.run {
                if (readInt() != 0) readInt() else null
            },
            parcel.run {
                if (readInt() != 0) readInt() else null
            },
            parcel.run {
                if (readInt() != 0) readInt() else null
            },
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Each nullable number is written as flag 1 plus the value, or as flag 0 alone, to
            // match the flag check in the Parcel constructor.
            if (averageDealTime != null) {
                writeInt(1)
                writeDouble(averageDealTime as Double)
            } else {
                writeInt(0)
            }
            writeString(coinId)
            writeString(id)
            if (lastMonthOrderComplete != null) {
                writeInt(1)
                writeInt(lastMonthOrderComplete as Int)
            } else {
                writeInt(0)
            }
            if (lastMonthOrderCompleteRate != null) {
                writeInt(1)
                writeDouble(lastMonthOrderCompleteRate as Double)
            } else {
                writeInt(0)
            }
            // Serializing the BigDecimal keeps its exact digits and scale, so 0.10 comes back as
            // 0.10.
            writeSerializable(maxMoney)
            writeSerializable(minMoney)
            writeString(nickColor)
            writeString(nickName)
            writeString(payType)
            writeSerializable(price)
            writeString(priceUnit)
            writeSerializable(realAmount)
            if (saleStatus != null) {
                writeInt(1)
                writeInt(saleStatus as Int)
            } else {
                writeInt(0)
            }
            if (status != null) {
                writeInt(1)
                writeInt(status as Int)
            } else {
                writeInt(0)
            }
            if (tradeType != null) {
                writeInt(1)
                writeInt(tradeType as Int)
            } else {
                writeInt(0)
            }
            writeString(userId)
            writeString(platform)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable requires for
     * rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<C2COrderListBean> {
        override fun createFromParcel(parcel: Parcel): C2COrderListBean {
            return C2COrderListBean(parcel)
        }

        override fun newArray(size: Int): Array<C2COrderListBean?> {
            return arrayOfNulls(size)
        }
    }

}
