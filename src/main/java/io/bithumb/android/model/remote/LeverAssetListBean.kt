/*
 * Holds one row of a leveraged asset list and makes it Parcelable so Android components can pass
 * it along. The CREATOR companion rebuilds an instance by reading fields in exactly the order
 * writeToParcel writes them. BigDecimal amounts travel as Serializable values and the two coin
 * names as parcel strings.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 레버리지 자산 리스트
 *
 */
data class LeverAssetListBean(
    val total: BigDecimal,
    val coin: String,
    val coinFull: String,
    val available: BigDecimal,
    val interest: BigDecimal,
    val borrowed: BigDecimal,
    val rate: BigDecimal,
    val maxTransferAvailable: BigDecimal,
    val frozen: BigDecimal,
    val btcAvailable: BigDecimal?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LeverAssetListBean> {
        override fun createFromParcel(parcel: Parcel): LeverAssetListBean {
            // Read order must match writeToParcel field for field, or a cast fails or values land
            // in the wrong fields; the !! relies on coin and coinFull never being written as null.
            return LeverAssetListBean(
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<LeverAssetListBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(total)
        parcel.writeString(coin)
        parcel.writeString(coinFull)
        parcel.writeSerializable(available)
        parcel.writeSerializable(interest)
        parcel.writeSerializable(borrowed)
        parcel.writeSerializable(rate)
        parcel.writeSerializable(maxTransferAvailable)
        parcel.writeSerializable(frozen)
        // Only btcAvailable may be null; the reader casts it to BigDecimal? so null survives the
        // round trip.
        parcel.writeSerializable(btcAvailable)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
