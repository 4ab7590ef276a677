/*
 * Holds one message in up to seven languages, keyed by locale tags in JSON, and picks the text for
 * the device's locale. getLocaleLog reads the primary locale and falls back to English; the Parcel
 * constructor and writeToParcel share one fixed field order.
 */
package io.bithumb.android.model.remote

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class Logs(
    @SerializedName("en-us")
    val en: String?,
    @SerializedName("ko-kr")
    val ko: String?,
    @SerializedName("zh-cn")
    val zh: String?,
    @SerializedName("ja-jp")
    val ja: String?,
    @SerializedName("ru-ru")
    val ru: String?,
    @SerializedName("es-es")
    val es: String?,
    @SerializedName("fr-fr")
    val fr: String?,
) : Parcelable {
    /**
     * Reading order must stay en, ko, zh, ja, ru, es, fr to match writeToParcel; any field may
     * come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    fun getLocaleLog(context: Context): String? {
        // API 24 and later keep a locale list, so the first entry is the user's primary choice;
        // older versions expose a single locale.
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            context.resources.configuration.locales.get(0)
        else
            context.resources.configuration.locale
        locale.let {
            val lauguage = locale.language
            // Matching is by language prefix only, so zh-TW and zh-CN both get zh; a missing
            // translation drops to English, e.g. Japanese with ja null returns en.
            if (lauguage.startsWith("zh")) {
                if (zh != null) return zh
            } else if (lauguage.startsWith("ko")) {
                if (ko != null) return ko
            } else if (lauguage.startsWith("ja")) {
                if (ja != null) return ja
            } else if (lauguage.startsWith("ru")) {
                if (ru != null) return ru
            } else if (lauguage.startsWith("es")) {
                if (es != null) return es
            } else if (lauguage.startsWith("fr")) {
                if (fr != null) return fr
            }
        }
        // Also reached for unlisted languages such as German, and may itself be null.
        return en
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(ko)
        parcel.writeString(zh)
        parcel.writeString(ja)
        parcel.writeString(ru)
        parcel.writeString(es)
        parcel.writeString(fr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Logs> {
        override fun createFromParcel(parcel: Parcel): Logs {
            return Logs(parcel)
        }

        override fun newArray(size: Int): Array<Logs?> {
            return arrayOfNulls(size)
        }
    }
}
