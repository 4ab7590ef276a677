/*
 * Holds a fiat-to-crypto deal quote as string fields and turns it into a string map or a Parcel.
 * The Parcel constructor and writeToParcel must read and write the same fields in the same order,
 * so adding a field means editing both. toMap and toMap2 build request-style maps in two ways;
 * both leave out null fields.
 */
package io.bithumb.android.model.remote

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import org.json.JSONObject

@Keep
data class FiatDealPrice(
    val type: String,
    val fiat: String,
    val currency: String,
    val cryptoCurrency: String,
    val cryptoPrice: String,
    val total: String,
    val min: String? = null,
    val max: String? = null,
    val source: String?,
    val id: String? = null,
    val method: String? = null,
    val crypto: String? = null,
    val fullName: String? = null,
    val realAmount: String? = null,
    val partnerData: String? = null,
    val cryptoPriceUsd: String? = null,
    val serviceCharge: String? = null,
    val status: String? = null,
    val token: String? = null,
    val ip: String? = null,
    val blockchainTxId: String? = null,
    val fee: String?,
    val requestTag: String?
) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel wrote them. The first six use !!, so a null
     * written for any of them throws NullPointerException here.
     */
    constructor(source: android.os.Parcel) : this(
        type = source.readString()!!,
        fiat = source.readString()!!,
        currency = source.readString()!! ,
        cryptoCurrency = source.readString()!!,
        cryptoPrice = source.readString()!!,
        total = source.readString()!!,
        min = source.readString(),
        max = source.readString(),
        source = source.readString(),
        id = source.readString(),
        method = source.readString(),
        crypto = source.readString(),
        fullName = source.readString(),
        realAmount = source.readString(),
        partnerData = source.readString(),
        cryptoPriceUsd = source.readString(),
        serviceCharge = source.readString(),
        status = source.readString(),
        token = source.readString(),
        ip = source.readString(),
        blockchainTxId = source.readString(),
        fee = source.readString(),
        requestTag = source.readString()
    )

    /**
     * Lists every property by name, then keeps only the non-null entries. For example, a deal with
     * min = null and max = "500" has a "max" key and no "min" key.
     */
    fun toMap() = mapOf(
        "type" to type,
        "fiat" to fiat,
        "currency" to currency,
        "cryptoCurrency" to cryptoCurrency,
        "cryptoPrice" to cryptoPrice,
        "total" to total,
        "min" to min,
        "max" to max,
        "source" to source,
        "id" to id,
        "method" to method,
        "crypto" to crypto,
        "fullName" to fullName,
        "realAmount" to realAmount,
        "partnerData" to partnerData,
        "cryptoPriceUsd" to cryptoPriceUsd,
        "serviceCharge" to serviceCharge,
        "status" to status,
        "token" to token,
        "ip" to ip,
        "blockchainTxId" to blockchainTxId,
        "fee" to fee,
        "requestTag" to requestTag
    ).filterTo(HashMap()) {
        // Dropping the nulls is what lets the result be cast to Map<String, String> with non-null
        // values.
        it.value != null
    } as Map<String, String>

    /**
     * Builds the same kind of map through JSON, so its keys are the names Gson serializes rather
     * than a hand-written list.
     */
    fun toMap2(): Map<String, String?> {
        val mapper = Gson()
        // Gson's default settings skip null fields, so null properties never reach the JSONObject.
        val json = mapper.toJson(this)
        val jsonObject = JSONObject(json)
        val bean: MutableMap<String, String?> = HashMap()
        for (key in jsonObject.keys()) {
            val stringVal = jsonObject[key];
            // Keeps only values that come back as String, which every property here does when it
            // is non-null.
            if (stringVal is String) {
                bean[key] = stringVal
            }
        }
        return bean
    }

    /**
     * Zero means the Parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract the Parcel constructor depends on.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(fiat)
        writeString(currency)
        writeString(cryptoCurrency)
        writeString(cryptoPrice)
        writeString(total)
        writeString(min)
        writeString(max)
        writeString(source)
        writeString(id)
        writeString(method)
        writeString(crypto)
        writeString(fullName)
        writeString(realAmount)
        writeString(partnerData)
        writeString(cryptoPriceUsd)
        writeString(serviceCharge)
        writeString(status)
        writeString(token)
        writeString(ip)
        writeString(blockchainTxId)
        writeString(fee)
        writeString(requestTag)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<FiatDealPrice> = object : android.os.Parcelable.Creator<FiatDealPrice> {
            override fun createFromParcel(source: android.os.Parcel): FiatDealPrice = FiatDealPrice(source)
            override fun newArray(size: Int): Array<FiatDealPrice?> = arrayOfNulls(size)
        }
    }
}
