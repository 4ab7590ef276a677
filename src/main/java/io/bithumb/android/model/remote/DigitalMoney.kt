/*
 * Pairs an amount with a currency as strings and makes the pair Parcelable, writing the amount
 * first and then the currency.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class DigitalMoney(
		val amount: String,
		val currency: String
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<DigitalMoney> {
		override fun createFromParcel(parcel: Parcel): DigitalMoney {
			// Reads in write order. Both reads use !!, so a null string in either slot throws.
			return DigitalMoney(
					parcel.readString()!!,
					parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<DigitalMoney?> {
			return arrayOfNulls(size)
		}

	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(amount)
		parcel.writeString(currency)
	}
}
