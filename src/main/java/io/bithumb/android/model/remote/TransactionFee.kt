/*
 * Carries a coin's list of fee rates together with its coin and fiat codes, and lets Android pass
 * it between components as a Parcelable. writeToParcel writes coin_code, then the fee list behind
 * a presence flag, then fiat_code. The Parcel constructor, reached through CREATOR, reads the same
 * fields back in the same order. Any change to one side must be mirrored on the other.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

/**
* 수수료 율 스키마
*
* coin_code    (String)  코인 타입
* fiat_code    (String)  통화 단위
* fees         (Array[Fee])    수수료 율 정보
*
*/
data class TransactionFee(val coin_code: String?
                     , val fees: List<Fee>?, val fiat_code: String?):
  Parcelable {
  /**
   * readFees lives in the companion object so that it can be called inside this delegating
   * constructor call, before the instance exists.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    readFees(parcel),
    parcel.readString()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(coin_code)
    // presence flag, then size and each fee
    if (fees != null) {
      parcel.writeInt(1)
      parcel.writeInt(fees.size)
      for (fee in fees) {
        fee.writeToParcel(parcel, 0)
      }
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(fiat_code)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TransactionFee> = object : Parcelable.Creator<TransactionFee> {
      override fun createFromParcel(parcel: Parcel): TransactionFee {
        return TransactionFee(parcel)
      }

      override fun newArray(size: Int): Array<TransactionFee?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * A flag of 0 returns null, so a null list stays null and does not become empty. For example,
     * flag 1 and size 2 read two Fee entries.
     */
    private fun readFees(parcel: Parcel): List<Fee>? {
      if (parcel.readInt() == 0) {
        return null
      }
      val size = parcel.readInt()
      val list = ArrayList<Fee>(size)
      repeat(size) {
        // Each Fee is read in place, so it must consume exactly the bytes that Fee's writeToParcel
        // wrote.
        list.add(Fee.CREATOR.createFromParcel(parcel) as Fee)
      }
      return list
    }
  }

}
