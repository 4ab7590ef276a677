/*
 * Holds the data of an identity verification request (country, names, birthday, gender, paper type
 * and up to three paper files) and moves it between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order and
 * encoding.
 */
package app.identity

import android.os.Parcel
import android.os.Parcelable
import io.bithumb.android.model.Gender
import io.bithumb.android.model.PapersType
import java.io.File
import java.util.Date

class IdentityVerificationInfo(
  val country: String,
  val firstName: String?,
  val name: String,
  val birthday: Date,
  val gender: Gender,
  val papersType: PapersType,
  val papersOne: File,
  val papersTwo: File,
  val papersThree: File?
) : Parcelable {

  /**
   * Fields are written in constructor order, and createFromParcel reads them back by position, so
   * any added or moved field needs the same change on both sides.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(country)
    dest.writeString(firstName)
    dest.writeString(name)
    dest.writeSerializable(birthday)
    // Enums are stored by ordinal and restored by indexing values(), so both sides need the same
    // constant order. An out-of-range int would throw.
    dest.writeInt(gender.ordinal)
    dest.writeInt(papersType.ordinal)
    dest.writeSerializable(papersOne)
    dest.writeSerializable(papersTwo)
    // Only papersThree may be null here, and the reader casts it back as File?.
    dest.writeSerializable(papersThree)
  }

  override fun describeContents() = 0

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<IdentityVerificationInfo> =
      object : Parcelable.Creator<IdentityVerificationInfo> {
        // firstName is written as nullable and is read back as nullable, so a value with no
        // firstName is restored as well.
        override fun createFromParcel(source: Parcel) = IdentityVerificationInfo(
          source.readString()!!,
          source.readString(),
          source.readString()!!,
          source.readSerializable() as Date,
          Gender.values()[source.readInt()],
          PapersType.values()[source.readInt()],
          source.readSerializable() as File,
          source.readSerializable() as File,
          source.readSerializable() as File?
        )

        override fun newArray(size: Int) = arrayOfNulls<IdentityVerificationInfo>(size)
      }
  }
}
