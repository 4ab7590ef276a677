/*
 * Holds one intro text in several languages and picks the one that matches a context's language
 * tag; Gson reads the "zh-tw" JSON key into tw.
 */
package io.bithumb.android.model.remote

import android.content.Context
import com.google.gson.annotations.SerializedName

data class StakingProjectIntroMessageLaug(
    val ko: String?,
    val ja: String?,
    val en: String?,
    val zh: String?,
    val ru: String?,
    val tr: String?,
    val es: String?,
    val fr: String?,
    @SerializedName("zh-tw")
    val tw: String?
) {
    // Falls back to English when the language is unknown or has no text
    fun getLocalString(context: Context?): String? {
        // A null context skips the tag lookup and returns en. A matched tag whose text is null,
        // such as "ja-jp" with ja null, also returns en, which may itself be null.
        return when (context?.let { getLanguageTag(it) }) {
            "ko-kr" -> ko
            "zh-cn" -> zh
            "zh-tw" -> tw
            "ja-jp" -> ja
            "ru-ru" -> ru
            "tr-tr" -> tr
            "es-es" -> es
            "fr-fr" -> fr
            else -> null
        } ?: en
    }
}
