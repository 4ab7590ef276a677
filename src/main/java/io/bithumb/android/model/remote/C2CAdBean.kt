/*
 * Holds one C2C ad record from remote data and makes it Parcelable so it can be passed between
 * Android components. writeToParcel and the Creator must write and read fields in the same order.
 * Nullable numeric fields each carry a leading 1/0 presence flag. isSale is a Boolean view that
 * stays tied to saleStatus. checkData rejects ads that lack a trade type or coin id.
 */
package io.bithumb.android.model.remote

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.util.showToast
import io.bithumb.android.model.R
import java.math.BigDecimal

/**
 * C2C 广告 bean
 */
data class C2CAdBean(
    val amount: BigDecimal?,
    val coinId: String?,
    val createdTime: String?,
    val dealAmount: BigDecimal?,
    val frozenAmount: String?,
    val id: String?,
    val maxMoney: String?,
    val minMoney: String?,
    val price: BigDecimal?,
    val priceUnit: String?,
    val processingOrderAmount: Int?,
    val realAmount: BigDecimal?,
    var saleStatus: Int = 0,// 出售状态（1-发售中）
    val status: Int = 0,
    val tradeType: Int = 0,// 交易方式（1-购买，2-出售）
    val updatedTime: Long?,
    val userId: String?,
    val quoteType: Int?
) : Parcelable {
    /**
     * The getter always recomputes from saleStatus, so the backing field never affects reads.
     * Setting true stores 1 and setting false stores 0 in saleStatus, which then goes into the
     * parcel.
     */
    var isSale: Boolean = saleStatus == 1//出售状态（1=发售中）
        get() = saleStatus == 1
        set(value) {
            field = value
            saleStatus = if (value) 1 else 0
        }

    /**
     * The field order here must match createFromParcel exactly, since Parcel reads are positional.
     * Reordering or adding a field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(amount)
        parcel.writeString(coinId)
        parcel.writeString(createdTime)
        parcel.writeSerializable(dealAmount)
        parcel.writeString(frozenAmount)
        parcel.writeString(id)
        parcel.writeString(maxMoney)
        parcel.writeString(minMoney)
        parcel.writeSerializable(price)
        parcel.writeString(priceUnit)
        // If the value is null, only a 0 is written and the reader returns null without reading a
        // value. Otherwise a 1 is written, followed by the value, e.g. 1 then 5 for five
        // processing orders.
        if (processingOrderAmount != null) {
            parcel.writeInt(1)
            parcel.writeInt(processingOrderAmount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(realAmount)
        parcel.writeInt(saleStatus)
        parcel.writeInt(status)
        parcel.writeInt(tradeType)
        if (updatedTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(updatedTime)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(userId)
        if(quoteType != null) {
            parcel.writeInt(1)
            parcel.writeInt(quoteType)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns true only when tradeType is non-zero and coinId is non-null, and shows an error
     * toast otherwise. For example, tradeType 0 with coinId set gives false and a toast.
     */
    fun checkData(context: Context): Boolean = (tradeType != 0 && coinId != null).also {
        if(!it) {
            context.showToast(R.string.exception_json)
        }
    }

    class Creator : Parcelable.Creator<C2CAdBean> {
        /**
         * Each nullable Int or Long first reads the presence flag, so a 0 yields null and consumes
         * no value.
         */
        override fun createFromParcel(parcel: Parcel): C2CAdBean {
            return C2CAdBean(
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readSerializable() as BigDecimal?,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<C2CAdBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The buy and sell codes line up with the tradeType values.
     */
    companion object {
        //浮动方式
        const val FLOAT_TYPE_FIXED = 0x1    // 固定
        const val FLOAT_TYPE_RATIO = 0x2    // 比例

        //定价方式
        const val QUOTE_TYPE_FIXED = 0x1    // 定价
        const val QUOTE_TYPE_FLOAT = 0x2    // 动态

        //交易方式
        const val TRADE_TYPE_BUY = 0x1      // 购买
        const val TRADE_TYPE_SELL = 0x2     // 出售

        @JvmField
        val CREATOR: Parcelable.Creator<C2CAdBean> = Creator()
    }

    override fun toString(): String {
        return "C2CAdBean(amount=$amount, coinId=$coinId, createdTime=$createdTime, dealAmount=$dealAmount, frozenAmount=$frozenAmount, id=$id, maxMoney=$maxMoney, minMoney=$minMoney, price=$price, priceUnit=$priceUnit, processingOrderAmount=$processingOrderAmount, realAmount=$realAmount, saleStatus=$saleStatus, status=$status, tradeType=$tradeType, updatedTime=$updatedTime, userId=$userId, quoteType=$quoteType)"
    }
}
