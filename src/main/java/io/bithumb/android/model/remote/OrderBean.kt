/*
 * Carries one trade order from the remote API and lets it be passed between Android components
 * through a Parcel. The Parcel constructor reads the fields in exactly the order that
 * writeToParcel writes them. Side and type are stored as enum names, and type is preceded by a
 * presence flag, so any change on one side must be mirrored on the other. getStatusStringRes and
 * isCancel both interpret status against the STATE_* constants.
 */
package io.bithumb.android.model.remote

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import io.bithumb.android.model.OrderType
import io.bithumb.android.model.R
import io.bithumb.android.model.TradeDelegateType

data class OrderBean(
    val avgPrice: String,  //成交均价
    val createTime: Long,//创建时间
    val isFiatType: String,//是否法币
    val orderId: String,//订单id
    val price: String,//  委托均价
    val quantity: String,//  委托数量
    val side: OrderType,
    val status: String,  //订单状态，见 STATE_* 常量
    val symbol: String,//交易对
    val tradeTotal: String? = null,//  成交额
    val tradedNum: String? = null, //  成交数量
    val type: TradeDelegateType? = null,  //  委托类型
    val coinType: String? = null,
    val marketType: String? = null
) : Parcelable {
    /**
     * The non-null fields use !!, so a parcel holding a null string in any of the positions from
     * avgPrice to symbol throws NullPointerException. OrderType.valueOf throws
     * IllegalArgumentException on a name the enum does not contain.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        OrderType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) TradeDelegateType.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    companion object {
        /**
         * 挂单中
         */
        const val STATE_PENDING = "pending"

        /**
         * 撤销
         */
        const val STATE_CANCEL = "cancel"

        /**
         * 成功
         */
        const val STATE_SUCCESS = "success"

        /**
         * 强平撤单
         */
        const val STATE_LIQ_CANCEL = "liqCancel"

        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderBean> {
            override fun createFromParcel(parcel: Parcel): OrderBean {
                return OrderBean(parcel)
            }

            override fun newArray(size: Int): Array<OrderBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(avgPrice)
            writeLong(createTime)
            writeString(isFiatType)
            writeString(orderId)
            writeString(price)
            writeString(quantity)
            writeString(side.name)
            writeString(status)
            writeString(symbol)
            writeString(tradeTotal)
            writeString(tradedNum)
            // The int flag tells the reader whether a name follows: 1 means a type name string
            // comes next, and 0 means nothing follows and the reader yields null.
            if (type != null) {
                writeInt(1)
                writeString(type.name)
            } else {
                writeInt(0)
            }
            writeString(coinType)
            writeString(marketType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 获取订单状态对应的字符串描述，未知状态返回原值
     */
    fun getStatusStringRes(context: Context): String {
        // Each comparison is exact and case-sensitive, so a status of "Pending" matches no
        // constant and is returned unchanged.
        return status.run {
            if (this == STATE_PENDING) {
                context.getString(R.string.state_order_pending)
            } else if (this == STATE_CANCEL) {
                context.getString(R.string.state_order_cancel)
            } else if (this == STATE_SUCCESS) {
                context.getString(R.string.state_order_success)
            } else if (this == STATE_LIQ_CANCEL) {
                context.getString(R.string.state_order_liqCancel)
            } else {
                status
            }
        }

    }

    /**
     * True only for a cancelled order with nothing filled. Status "cancel" with tradedNum null,
     * unparsable or "0" gives true, while tradedNum "0.5" gives false.
     */
    val isCancel: Boolean
        get() = status == STATE_CANCEL && (tradedNum?.toDoubleOrNull() ?: 0.0) == 0.0

}
