@file:JvmName("BigDecimalUtils")

package app.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import app.base.BaseApplication
import app.base.language.LanguageCodes
import app.captcha.CaptchaCallback
import com.afollestad.vvalidator.assertion.CustomViewAssertion
import com.afollestad.vvalidator.field.input.InputLayoutField
import com.google.android.material.textfield.TextInputLayout
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import app.concurrent.dispatch.SchedulerPair
import io.reactivex.rxjava3.core.Observable
import java.io.PrintWriter
import java.io.StringWriter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

// The app's number-formatting, Rx and error-text helpers (Kotlin top-level functions, called from
// Java as BigDecimalUtils.x(receiver, ...)). Second names that callers use are one-line aliases.

// ---- Rx ----

/** Runs the source on the background scheduler and delivers on the main thread. */
fun <T : Any> Observable<T>.applySchedulers(schedulers: SchedulerPair): Observable<T> =
    subscribeOn(schedulers.secondScheduler).observeOn(schedulers.firstScheduler)

fun <T : Any> Observable<T>.composite(schedulers: SchedulerPair): Observable<T> = applySchedulers(schedulers)
fun <T : Any> Observable<T>.schedule(schedulers: SchedulerPair): Observable<T> = applySchedulers(schedulers)

/** kotlin.lazy (synchronized), as the related-platform asset page (Java) calls it. */
fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

/** The app's refresh-spinner colours (styleRefreshLayout), as the related-platform asset page calls it. */
fun customizeTheme(layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) = styleRefreshLayout(layout)

// ---- numbers ----

/**
 * The value rounded to scale digits with roundingMode. fixedScale: always show scale fraction
 * digits (else trailing zeros are dropped); grouping: thousands separators. Null gives "--".
 */
fun BigDecimal?.format(scale: Int, roundingMode: RoundingMode, fixedScale: Boolean = true, grouping: Boolean = true): String {
    if (this == null) return "--"
    val decimalFormat = DecimalFormat()
    decimalFormat.decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
    decimalFormat.roundingMode = roundingMode
    decimalFormat.isGroupingUsed = grouping
    decimalFormat.maximumFractionDigits = scale
    decimalFormat.minimumFractionDigits = if (fixedScale) scale else 0
    return decimalFormat.format(setScale(scale, roundingMode))
}

fun BigDecimal?.formatAmount(scale: Int, roundingMode: RoundingMode, fixedScale: Boolean = true, grouping: Boolean = true): String =
    format(scale, roundingMode, fixedScale, grouping)

fun BigDecimal?.formatDecimal(scale: Int, roundingMode: RoundingMode, fixedScale: Boolean = true, grouping: Boolean = true): String =
    format(scale, roundingMode, fixedScale, grouping)

/**
 * Formats with the caller's DecimalFormat. Null gives "--"; a number given as text (the options
 * orders' amounts and prices) is formatted as that number, text that is no number is shown as it is.
 */
fun DecimalFormat.formatNumber(value: Any?): String = when (value) {
    null -> "--"
    is String -> value.toBigDecimalOrNull()?.let { format(it) } ?: value
    else -> format(value)
}

fun DecimalFormat.formatDecimal(value: Any?): String = formatNumber(value)

// ---- errors and logging ----

/** Text shown for an error: its message, else fallback, else the error's class name. */
fun Throwable?.getErrorMessage(context: Context? = null, fallback: String? = null): String {
    val message = this?.message
    return when {
        !message.isNullOrEmpty() -> message
        fallback != null -> fallback
        else -> this?.javaClass?.simpleName ?: ""
    }
}

/** Java form of the default arguments: bit 0 of mask = no context given, bit 1 = no fallback. */
fun errorMessage(throwable: Throwable, context: Context?, fallback: String?, mask: Int): String =
    throwable.getErrorMessage(if (mask and 1 != 0) null else context, if (mask and 2 != 0) null else fallback)

fun errorMessage(throwable: Throwable, context: Context?, mask: Int): String = errorMessage(throwable, context, null, mask or 2)
fun getErrorMessage(throwable: Throwable, context: Context?, fallback: String?, mask: Int): String = errorMessage(throwable, context, fallback, mask)
fun getErrorMessage(throwable: Throwable, context: Context?, mask: Int): String = errorMessage(throwable, context, mask)

fun Throwable.errorMessage(context: Context? = null): String = getErrorMessage(context)
fun Throwable.toErrorMessage(context: Context? = null): String = getErrorMessage(context)
fun Throwable.toErrorInfo(context: Context? = null): String = getErrorMessage(context)
fun Throwable.toErrInfo(context: Context? = null): String = getErrorMessage(context)
fun Throwable.getDesc(context: Context? = null): String = getErrorMessage(context)

/** The throwable's stack trace as text. */
fun getStackTraceString(throwable: Throwable): String {
    val writer = StringWriter(256)
    val printWriter = PrintWriter(writer, false)
    throwable.printStackTrace(printWriter)
    printWriter.flush()
    return writer.toString()
}

// ---- locale and theme ----

/** The locale the app's resources use. */
fun getAppLocale(): Locale =
    ConfigurationCompat.getLocales(BaseApplication.instance.resources.configuration)[0] ?: Locale.getDefault()

/** The locale of the context's resources. */
/** The locale's BCP 47 tag ("en-US"); the options introduction link carries it. */
fun toLanguageTag(locale: Locale): String = locale.toLanguageTag()

fun Context.appLocale(): Locale =
    ConfigurationCompat.getLocales(resources.configuration)[0] ?: Locale.getDefault()

/** The language tag the server, web pages and caches use ("en-us", "ko-kr", "zh-cn", ...; see LanguageCodes). */
fun Locale.languageCode(): String = LanguageCodes.languageCode(this)

/** Whether the locale is Chinese. */
fun Locale.isChinese(): Boolean = LanguageCodes.isChinese(this)

fun Context.isNightMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

// ---- captcha ----

/** The captcha's id at the captcha service (the stand-in accepts any). */
const val CAPTCHA_ID = "captcha"

/**
 * Shows the captcha before a protected request (sign-in, sign-up code): one at a time, so a second
 * tap while one is open does nothing; a non-blank validate string goes to [onValidate]
 * (CaptchaCallback), which the request then carries.
 */
fun showCaptcha(captcha: Captcha, activity: Activity, onValidate: (String) -> Unit) {
    if (CaptchaCallback.showing) return
    CaptchaCallback.showing = true
    val language = when (activity.appLocale().language) {
        "zh" -> CaptchaConfiguration.LangType.LANG_ZH_CN
        "ko" -> CaptchaConfiguration.LangType.LANG_KO
        "ja" -> CaptchaConfiguration.LangType.LANG_JA
        else -> CaptchaConfiguration.LangType.LANG_EN
    }
    captcha.init(CaptchaConfiguration.Builder().captchaId(CAPTCHA_ID).languageType(language)
        .listener(CaptchaCallback(activity, onValidate)).build(activity))
    captcha.validate()
}

// ---- forms ----

/**
 * A confirmation rule: the field is in error while its text is not equal to [other]'s text (the
 * password it repeats); the caller sets the message with description(...).
 */
fun InputLayoutField.notEqualTo(other: TextInputLayout): CustomViewAssertion<TextInputLayout> =
    assert("must be the same as ${other.hint ?: "the other field"}") { it.editText?.text?.toString() == other.editText?.text?.toString() }

/** Orders two characters by their code (the search list's first-letter order). */
fun compareChars(a: Char, b: Char): Int = a.compareTo(b)

/** Shares an image file (ImageShare.shareImage), as the invitation poster calls it. */
fun shareImage(context: Context, file: java.io.File) = ImageShare.shareImage(context, file)

/**
 * R8's `a0.j5`: the sign-in starter ([app.web.navigation.external.IntentLauncher]) launched with
 * its Kotlin default (no intent to return to), under the names the buy-crypto screens call it by.
 */
fun launchLogin(launcher: app.web.navigation.external.IntentLauncher, context: Context, intent: android.content.Intent?, mask: Int, marker: Any?) =
    launcher.launch(context, intent)

@JvmName("launchIntent\$default")
fun launchIntentDefault(launcher: app.web.navigation.external.IntentLauncher, context: Context, intent: android.content.Intent?, mask: Int, marker: Any?) =
    launcher.launch(context, intent)
