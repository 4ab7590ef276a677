/*
 * Holds an error's title and content for each locale, filled by Gson from JSON keys such as
 * "en-us", and picks the body that matches the device language.
 */
package io.bithumb.android.model.remote

import android.content.Context
import android.os.Build
import com.google.gson.annotations.SerializedName

class ErrorCodeValue(
		@field:SerializedName("ru-ru") val ru: LanguageBody?,
		@field:SerializedName("en-us") val en: LanguageBody?,
		@field:SerializedName("ko-kr") val ko: LanguageBody?,
		@field:SerializedName("es-es") val es: LanguageBody?,
		@field:SerializedName("tr-tr") val tr: LanguageBody?,
		@field:SerializedName("zh-cn") val zh: LanguageBody?,
		@field:SerializedName("zh-tw") val tw: LanguageBody?,
		@field:SerializedName("ja-jp") val ja: LanguageBody?
) {
	data class LanguageBody(
			val title: String?,
			val content: String?
	)

	// Picks the body matching the system language, falling back to English
	fun getLocaleLanguageBody(context: Context): LanguageBody? {
		/**
		 * From API 24 the configuration holds a locale list, and index 0 is the primary locale.
		 * Older versions expose only the single locale.
		 */
		val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			context.resources.configuration.locales.get(0)
		} else {
			context.resources.configuration.locale
		}
		val lan = locale.language
		when {
			// Any language starting with zh takes the tw body. If the matched body is null, the
			// let returns nothing and control falls through to return en. For example, a Korean
			// device with ko null gets en.
			lan.startsWith("zh") -> tw?.let { return it }
			lan.startsWith("ko") -> ko?.let { return it }
			lan.startsWith("ja") -> ja?.let { return it }
			lan.startsWith("ru") -> ru?.let { return it }
			lan.startsWith("es") -> es?.let { return it }
			lan.startsWith("tr") -> tr?.let { return it }
		}
		return en
	}
}
