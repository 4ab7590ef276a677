/*
 * Holds an investment project, with identifiers, type and state codes, BigDecimal amounts and
 * several Long timestamps, and passes it through an Android Parcel. writeToParcel writes every
 * field in constructor order, and createFromParcel reads them back in that exact sequence, so both
 * must change together. Nullable Int and Long fields are preceded by an Int presence flag.
 * Nullable BigDecimal fields go through writeSerializable, which records null itself.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class ProjectBean(
    val id: String,

    val name: String,

    val type: Int,

    val coinType: String?,

    val allottedTime: Int?,

    val total: BigDecimal?,

    val investTotal: BigDecimal?,

    val state: Int,

    val mixQuantity: BigDecimal,

    val quantityPrec: Int?,

    val projectTime: Long?,

    val collectCreateTime: Long?,

    val collectEndTime: Long?,

    val interestCreateTime: Long?,

    val interestEndTime: Long?,

    val profit: BigDecimal?,

    val currTime: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeString(coinType)
        // let returns Unit, which is never null, so the elvis lambda runs only when allottedTime
        // is null; e.g. 30 writes 1 then 30, and null writes a single 0.
        allottedTime?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: {
            parcel.writeInt(0)
        }()
        // Serializing the BigDecimal keeps its scale, so a value such as 1.50 comes back as 1.50,
        // not 1.5.
        parcel.writeSerializable(total)
        parcel.writeSerializable(investTotal)
        parcel.writeInt(state)
        // mixQuantity is non-null, and the reader casts it to a non-null BigDecimal, so both sides
        // depend on a value always being present.
        parcel.writeSerializable(mixQuantity)
        quantityPrec?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: {
            parcel.writeInt(0)
        }()
        // The Long timestamps use the same flag scheme: 1 followed by the value, or a lone 0 for
        // null.
        projectTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: {
            parcel.writeInt(0)
        }()

        collectCreateTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: {
            parcel.writeInt(0)
        }()

        collectEndTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: {
            parcel.writeInt(0)
        }()

        interestCreateTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: {
            parcel.writeInt(0)
        }()

        interestEndTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: {
            parcel.writeInt(0)
        }()

        parcel.writeSerializable(profit)

        // currTime is the last field written, and the reader takes it last as well.
        currTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: {
            parcel.writeInt(0)
        }()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProjectBean> {
        override fun createFromParcel(parcel: Parcel): ProjectBean {
            // id and name are read with !!, so a parcel with null in those slots throws
            // NullPointerException; this class's writer never puts null there because both
            // properties are non-null.
            return ProjectBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<ProjectBean?> {
            return arrayOfNulls(size)
        }
    }
}
