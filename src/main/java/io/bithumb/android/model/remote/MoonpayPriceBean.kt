package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import org.json.JSONObject

/**
 * A buy-crypto quote from the Moonpay channel: the fiat (baseCurrency) and crypto (currency) of
 * the quote and the fiat amount to pay.
 */
data class MoonpayPriceBean(
    val baseCurrency: BaseCurrency?,
    val currency: Currency?,
    val baseCurrencyAmount: String?,
    val quoteCurrencyAmount: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(BaseCurrency::class.java.classLoader),
        parcel.readParcelable(Currency::class.java.classLoader),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The quote's top-level text fields as checkout query parameters, keyed by property name,
     * as FiatDealPrice.toMap2 does.
     */
    fun toMap2(): Map<String, String?> {
        val jsonObject = JSONObject(Gson().toJson(this))
        val bean: MutableMap<String, String?> = HashMap()
        for (key in jsonObject.keys()) {
            val stringVal = jsonObject[key]
            if (stringVal is String) {
                bean[key] = stringVal
            }
        }
        return bean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(baseCurrency, flags)
        parcel.writeParcelable(currency, flags)
        parcel.writeString(baseCurrencyAmount)
        parcel.writeString(quoteCurrencyAmount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MoonpayPriceBean> {
        override fun createFromParcel(parcel: Parcel): MoonpayPriceBean = MoonpayPriceBean(parcel)
        override fun newArray(size: Int): Array<MoonpayPriceBean?> = arrayOfNulls(size)
    }
}
