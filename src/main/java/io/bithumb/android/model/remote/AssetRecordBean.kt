/*
 * Carries one asset transaction record and makes it Parcelable: mostly nullable strings, a Long
 * creation time, BigDecimal fee and quantity, and an Int status that defaults to 1. The fifteen
 * fields are written and read back in one fixed order. Adding, removing or reordering a field
 * means changing writeToParcel and createFromParcel together, or every later value lands in the
 * wrong slot.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class AssetRecordBean(
        val acks: String?,
        val address: String?,
        val blockBrowser: String?,
        val coinType: String,
        val confirmation: String?,
        val createTime: Long,
        val fee: BigDecimal,
        val id: String?,
        val isFiatType: String?,
        val memo: String?,
        val quantity: BigDecimal,
        val status: Int = 1,
        val type: String,
        val txid: String?,
        val remark: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(acks)
        parcel.writeString(address)
        parcel.writeString(blockBrowser)
        parcel.writeString(coinType)
        parcel.writeString(confirmation)
        parcel.writeLong(createTime)
        // fee and quantity are written with writeSerializable because Parcel has no BigDecimal
        // method.
        parcel.writeSerializable(fee)
        parcel.writeString(id)
        parcel.writeString(isFiatType)
        parcel.writeString(memo)
        parcel.writeSerializable(quantity)
        // status is written even when left at its default of 1, so the read side always finds an
        // Int here.
        parcel.writeInt(status)
        parcel.writeString(type)
        parcel.writeString(txid)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetRecordBean> {
        override fun createFromParcel(parcel: Parcel): AssetRecordBean {
            // Each read matches one write above. Only coinType and type are unwrapped with !!, so
            // a null in either of those slots throws here. The other nullable strings pass null
            // through unchanged.
            return AssetRecordBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AssetRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
