/*
 * Holds the details of one peer-to-peer trade order and carries them across Android Parcels.
 * writeToParcel and the private Parcel constructor must stay exact mirror images, since fields
 * travel by position in declared order with no names or tags. Nullable numbers travel as a 1/0
 * presence flag followed by the value. The payment snapshot list travels as a flag, a count and
 * then each element. Android rebuilds instances, and arrays of them, through CREATOR.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class C2COrderDetail(
    val advertisementId: String?,
    val advertisementUserId: String?,
    val amount: BigDecimal?,
    val coinId: String?,
    val createdTime: Long?,
    val examineTime: Long?,
    val dealTime: Long?,
    val enclosure1: String?,
    val enclosure1url: String?,
    val enclosure2: String?,
    val enclosure2url: String?,
    val enclosure3: String?,
    val enclosure3url: String?,
    val fphone: String?,
    val isAppeal: Boolean = false,
    val name: String?,
    val nickName: String?,
    val orderNum: String?,
    val orderPaytypeSnapshot: List<OrderPayTypeSnapshot>?,
    val payType: String?,
    val price: BigDecimal?,
    val priceUnit: String?,
    val status: Int?,
    val totalMoney: BigDecimal?,
    val tradeType: Int?,
    val userId: String?,
    val appealFrom: String?,
    val currentTime: Long?
) : Parcelable {
    /** The order number and creation time under the names the seller's detail renderer reads. */
    val orderId: String? get() = orderNum
    val createTime: Long? get() = createdTime

    /**
     * Arguments map by position onto the primary constructor, so each read must match both that
     * order and the order writeToParcel uses. A flag of 0 yields null without reading a value. For
     * example, a null createdTime leaves only one int, and the next read takes examineTime's flag.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) ArrayList<OrderPayTypeSnapshot>().apply {
            // The count comes after the presence flag, so a flag of 1 with a count of 0 yields an
            // empty list, distinct from null.
            repeat(parcel.readInt()) {
                // The label makes add target the list being built, and the list grows in the same
                // order the elements were written.
                this@apply.add(OrderPayTypeSnapshot.CREATOR.createFromParcel(parcel) as OrderPayTypeSnapshot)
            }
        } else null,
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as BigDecimal?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    /**
     * The order of these writes is the wire format; inserting, removing or reordering a field
     * means changing the reading constructor identically.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(advertisementId)
        parcel.writeString(advertisementUserId)
        parcel.writeSerializable(amount)
        parcel.writeString(coinId)
        // A null createdTime writes only 0, while 1700 writes 1 then 1700. The reader relies on
        // this to decide whether a long follows.
        if (createdTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(createdTime)
        } else {
            parcel.writeInt(0)
        }
        if (examineTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(examineTime)
        } else {
            parcel.writeInt(0)
        }
        if (dealTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(dealTime)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(enclosure1)
        parcel.writeString(enclosure1url)
        parcel.writeString(enclosure2)
        parcel.writeString(enclosure2url)
        parcel.writeString(enclosure3)
        parcel.writeString(enclosure3url)
        parcel.writeString(fphone)
        // The boolean is stored as an int; the reader treats any nonzero value as true.
        parcel.writeInt(if (isAppeal) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(nickName)
        parcel.writeString(orderNum)
        if (orderPaytypeSnapshot != null) {
            parcel.writeInt(1)
            // The size must precede the elements so the reader knows how many snapshots to pull
            // back through OrderPayTypeSnapshot.CREATOR.
            parcel.writeInt(orderPaytypeSnapshot.size)
            orderPaytypeSnapshot.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(payType)
        parcel.writeSerializable(price)
        parcel.writeString(priceUnit)
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(totalMoney)
        if (tradeType != null) {
            parcel.writeInt(1)
            parcel.writeInt(tradeType)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(userId)
        parcel.writeString(appealFrom)
        if (currentTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(currentTime)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no field carries special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, which this named
     * companion object supplies.
     */
    companion object CREATOR : Parcelable.Creator<C2COrderDetail> {
        override fun createFromParcel(parcel: Parcel): C2COrderDetail {
            return C2COrderDetail(parcel)
        }

        /**
         * The slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<C2COrderDetail?> {
            return arrayOfNulls(size)
        }
    }
}
