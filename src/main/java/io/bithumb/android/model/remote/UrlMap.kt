/*
 * Holds one URL per language, filled by Gson from locale keys such as "en-us". It picks the URL
 * that matches the device's primary language.
 */
package io.bithumb.android.model.remote

import android.content.Context
import android.os.Build

import com.google.gson.annotations.SerializedName

data class UrlMap(
  @SerializedName("en-us")
  val en: String? = null,
  @SerializedName("ko-kr")
  val ko: String? = null,
  @SerializedName("zh-cn")
  val zh: String? = null,
  @SerializedName("ja-jp")
  val ja: String?,
  @SerializedName("ru-ru")
  val ru: String?,
  @SerializedName("es-es")
  val es: String?,
  @SerializedName("fr-fr")
  val fr: String?
){
  fun getLocaleUrl(context: Context):String?{
    // API 24 and later take the first entry of the locale list. Older versions use the single
    // locale field.
    val locale = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
      context.resources.configuration.locales[0]
    }else{
      context.resources.configuration.locale
    }
    val language = locale.language
    // Only the language prefix is matched, so any "zh" locale gets zh. A missing translation, or
    // an unlisted language such as "de", falls back to en, which may itself be null.
    return when{
      language.startsWith("zh") -> zh ?: en
      language.startsWith("ko") -> ko ?: en
      language.startsWith("ja") -> ja ?: en
      language.startsWith("ru") -> ru ?: en
      language.startsWith("es") -> es ?: en
      language.startsWith("fr") -> fr ?: en
      else -> en
    }
  }
}
