package io.bithumb.android.model.remote

import android.content.Context
import android.os.Build

/**
 * The server's language key for the context's current locale ("ko-kr", "zh-cn", "zh-tw",
 * "ja-jp", "ru-ru", "tr-tr", "es-es", "fr-fr"; anything else is "en-us"). It keys the localized
 * texts that models carry (MessageLaug, StakingProjectIntroMessageLaug, ErrorCodeValue) and the
 * splash images per language.
 */
fun getLanguageTag(context: Context): String {
    val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        context.resources.configuration.locales.get(0)
    } else {
        @Suppress("DEPRECATION")
        context.resources.configuration.locale
    }
    return when (locale.language) {
        "ko" -> "ko-kr"
        "zh" -> if (locale.country.equals("TW", true) || locale.country.equals("HK", true) || locale.script == "Hant") "zh-tw" else "zh-cn"
        "ja" -> "ja-jp"
        "ru" -> "ru-ru"
        "tr" -> "tr-tr"
        "es" -> "es-es"
        "fr" -> "fr-fr"
        else -> "en-us"
    }
}
