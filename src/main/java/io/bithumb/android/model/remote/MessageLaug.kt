/*
 * Holds one optional MessageContent per supported language and picks one from the language tag
 * taken from a Context. Every branch falls back to English, so a null result requires en to be
 * null.
 */
package io.bithumb.android.model.remote

import android.content.Context

data class MessageLaug(
    val ko: MessageContent?,
    val ja: MessageContent?,
    val en: MessageContent?,
    val zh: MessageContent?,
    val ru: MessageContent?,
    val tr: MessageContent?,
    val es: MessageContent?,
) {
    // Content for the app's language code, falling back to English when missing
    fun getLocalString(context: Context?): MessageContent? {
        // A null context skips getLanguageTag and takes else, returning en; matching is exact, so
        // any other tag, such as "de-de", also returns en.
        return when (context?.let { getLanguageTag(it) }) {
            "ko-kr" -> ko ?: en
            "zh-cn" -> zh ?: en
            "ja-jp" -> ja ?: en
            "ru-ru" -> ru ?: en
            "tr-tr" -> tr ?: en
            "es-es" -> es ?: en
            else -> en
        }
    }
}
