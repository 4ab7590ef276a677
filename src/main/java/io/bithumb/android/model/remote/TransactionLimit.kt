/*
 * Holds the minimum and maximum order amounts, as strings, for one fiat code, and parcels them as
 * three nullable strings. writeToParcel and the Parcel constructor, used by CREATOR, must keep the
 * order fiat_code, max, min. Because all three fields are strings, swapping two of them would not
 * fail but would silently swap their values.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

/**
 * 주문 체결 한도
 *
 * fiat_code    (String)  통화 단위
 * max  (String)  최대
 * min  (String)  최소
*
*/
data class TransactionLimit(val fiat_code: String?
                     , val max: String?, val min: String?):
  Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString(),
      parcel.readString(),
      parcel.readString()
  )

  /**
   * writeString accepts null, so a missing limit reads back as null.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(fiat_code)
    parcel.writeString(max)
    parcel.writeString(min)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TransactionLimit> = object : Parcelable.Creator<TransactionLimit> {
      override fun createFromParcel(parcel: Parcel): TransactionLimit {
        return TransactionLimit(parcel)
      }

      override fun newArray(size: Int): Array<TransactionLimit?> {
        return arrayOfNulls(size)
      }
    }
  }

}
