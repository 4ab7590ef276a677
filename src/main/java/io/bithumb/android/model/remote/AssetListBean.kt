/*
 * Holds one asset balance row (BigDecimal amounts, coin and type strings, optional time bounds)
 * and makes it Parcelable. writeToParcel and CREATOR.createFromParcel must handle the seven fields
 * in the same order.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class AssetListBean(
        val btcQuantity: BigDecimal,
        val coinType: String,
        val count: BigDecimal,
        val fromTime: String? = null,
        val frozen: BigDecimal,
        val toTime: String? = null,
        val type: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // BigDecimal has no Parcel method of its own, so it goes through Java serialization and is
        // cast back on read.
        parcel.writeSerializable(btcQuantity)
        parcel.writeString(coinType)
        parcel.writeSerializable(count)
        parcel.writeString(fromTime)
        parcel.writeSerializable(frozen)
        parcel.writeString(toTime)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetListBean> {
        override fun createFromParcel(parcel: Parcel): AssetListBean {
            // Reads mirror the write order exactly. The !! on coinType and type throws if the
            // parcel held null in those slots.
            return AssetListBean(
                    parcel.readSerializable() as BigDecimal,
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readString(),
                    parcel.readString()!!)
        }

        /**
         * Used by the framework when unparcelling arrays; slots start as null.
         */
        override fun newArray(size: Int): Array<AssetListBean?> {
            return arrayOfNulls(size)
        }
    }
}
