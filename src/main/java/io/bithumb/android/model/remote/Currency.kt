/*
 * Holds one currency's metadata and makes it Parcelable. writeToParcel writes every field in
 * declaration order and createFromParcel reads them back in that same order, so the two methods
 * must be changed together. The nullable Boolean and Int fields take two ints when present and one
 * when null.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class Currency(

		val addressRegex: String?,

		val code: String,

		val createdAt: String?,

		val id: String?,

		val isSupportedInUS: Boolean?,

		val isSuspended: Boolean?,

		val name: String?,

		val precision: Int?,

		val supportsAddressTag: Boolean?,

		val supportsTestMode: Boolean?,

		val testnetAddressRegex: String?,

		val type: String?,

		val updatedAt: String?
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<Currency> {
		override fun createFromParcel(parcel: Parcel): Currency {
			// Arguments follow writeToParcel's order exactly. For example, isSuspended = false was
			// written as 1 then 0; the first readInt gives 1, so a second readInt is taken, and 0
			// becomes false. The code string is read with !!, so a null in that slot throws.
			return Currency(
					parcel.readString(),
					parcel.readString()!!,
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt()!=0) parcel.readInt()!=0 else null,
					if (parcel.readInt()!=0) parcel.readInt()!=0 else null,
					parcel.readString(),
					if (parcel.readInt()!=0)parcel.readInt() else null,
					if (parcel.readInt()!=0)parcel.readInt()!=0 else null,
					if (parcel.readInt()!=0)parcel.readInt()!=0 else null,
					parcel.readString(),
					parcel.readString(),
					parcel.readString()
			)
		}

		/**
		 * Returns an array sized for the framework to fill with unmarshalled entries.
		 */
		override fun newArray(size: Int): Array<Currency?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(addressRegex)
		parcel.writeString(code)
		parcel.writeString(createdAt)
		parcel.writeString(id)
		// Nullable values are written as a presence flag followed by the value
		isSupportedInUS?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: run {
			parcel.writeInt(0)
		}
		isSuspended?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: run {
			parcel.writeInt(0)
		}
		parcel.writeString(name)
		// Unlike the Boolean fields, the flag is followed by the raw int. Precision 8 writes 1
		// then 8, and null writes only 0.
		precision?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: run {
			parcel.writeInt(0)
		}
		supportsAddressTag?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: run {
			parcel.writeInt(0)
		}
		supportsTestMode?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: run {
			parcel.writeInt(0)
		}
		parcel.writeString(testnetAddressRegex)
		parcel.writeString(type)
		parcel.writeString(updatedAt)
	}
}
