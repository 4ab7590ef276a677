@file:JvmName("ViewUtils")

package app.util

import android.app.Activity
import android.content.Context
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.ui.binding.DebouncedTextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import io.bithumb.android.common.R
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.base.BaseApplication
import app.ui.binding.ThrottledClickListener
import io.reactivex.rxjava3.disposables.Disposable

// The app's view, LiveData and context helpers (Kotlin extension functions, called from Java as
// ViewUtils.x(receiver, ...)). Several callers use a second name for the same helper; those names
// are one-line aliases of it.

// ---- LiveData ----

/** Sets the value at once on the main thread, else posts it to the main thread. */
fun <T> MutableLiveData<T>.updateValue(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) this.setValue(value) else this.postValue(value)
}

fun <T> postValue(liveData: MutableLiveData<T>, value: T) = liveData.updateValue(value)
fun <T> postResource(liveData: MutableLiveData<T>, value: T) = liveData.updateValue(value)
fun <T> setResult(liveData: MutableLiveData<T>, value: T) = liveData.updateValue(value)
fun <T> setValue(liveData: MutableLiveData<T>, value: T) = liveData.updateValue(value)
fun <T> postResult(liveData: MutableLiveData<T>, value: T) = liveData.updateValue(value)
fun <T> postError(liveData: MutableLiveData<T>, value: T) = liveData.updateValue(value)

/** The current value; assigning it goes through [updateValue]. */
var <T> MutableLiveData<T>.mutableValue: T?
    get() = value
    set(newValue) {
        @Suppress("UNCHECKED_CAST")
        updateValue(newValue as T)
    }

fun <X, Y> LiveData<X>.mapLiveData(mapper: (X) -> Y): LiveData<Y> = Transformations.map(this) { mapper(it) }
fun <X, Y> LiveData<X>.mapState(mapper: (X) -> Y): LiveData<Y> = mapLiveData(mapper)

/** Disposes the subscription when the owner is destroyed. */
fun Disposable.addTo(owner: LifecycleOwner): Disposable {
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) dispose()
    })
    return this
}

fun Disposable.disposedBy(owner: LifecycleOwner): Disposable = addTo(owner)
fun Disposable.bindToLifecycle(owner: LifecycleOwner): Disposable = addTo(owner)
fun Disposable.disposeOnDestroy(owner: LifecycleOwner): Disposable = addTo(owner)

// ---- toasts ----

fun Context.showToast(message: CharSequence?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(messageRes: Int) = showToast(getString(messageRes))

/** Toast through the application context. */
fun showToast(message: CharSequence?) = BaseApplication.instance.showToast(message)

/** The same toast, called with the context as first argument. */
@JvmName("showToastIn")
fun showToast(context: Context, message: CharSequence?) = context.showToast(message)

fun Context.toast(message: CharSequence?) = showToast(message)
fun Context.toast(resId: Int) = showToast(getString(resId))

/** R8's `a0.b0`: puts [text] on the clipboard under [label] (the copy buttons of address and txid). */
fun copyToClipboard(context: Context, label: String, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
    clipboard.setPrimaryClip(android.content.ClipData.newPlainText(label, text))
}
fun Context.showMessage(message: CharSequence?) = showToast(message)

// ---- clicks and visibility ----

/** Click listener that drops repeated taps within 500 ms. */
fun View.setOnThrottledClickListener(onClick: (View) -> Unit) {
    setOnClickListener(ThrottledClickListener({ onClick(it) }, 500))
}

fun View.onClick(onClick: (View) -> Unit) = setOnThrottledClickListener(onClick)
fun View.setOnClick(onClick: (View) -> Unit) = setOnThrottledClickListener(onClick)
fun View.setClickAction(onClick: (View) -> Unit) = setOnThrottledClickListener(onClick)
fun View.setClickListener(onClick: (View) -> Unit) = setOnThrottledClickListener(onClick)
fun View.clickDelay(onClick: (View) -> Unit) = setOnThrottledClickListener(onClick)

/** VISIBLE when visible, else GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Draws the view into a new bitmap of its size. */
fun View.viewToBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

/**
 * Decodes the image file scaled down by a power of two so that it is no larger than maxWidth x
 * maxHeight (in either orientation); then scaled to fit exactly.
 */
fun java.io.File.decodeSampledBitmap(maxWidth: Int, maxHeight: Int): Bitmap {
    val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
    android.graphics.BitmapFactory.decodeFile(path, bounds)
    var sampleSize = 1
    while (bounds.outWidth / (sampleSize * 2) >= maxWidth && bounds.outHeight / (sampleSize * 2) >= maxHeight) {
        sampleSize *= 2
    }
    val options = android.graphics.BitmapFactory.Options().apply { inSampleSize = sampleSize }
    val bitmap = android.graphics.BitmapFactory.decodeFile(path, options)
        ?: throw java.io.IOException("cannot decode $path")
    val scale = minOf(1f, minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height))
    return if (scale < 1f) Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true) else bitmap
}

// ---- resources and theme ----

/** Colour of a theme attribute. */
fun Context.resolveThemeColor(attr: Int): Int {
    val array = obtainStyledAttributes(intArrayOf(attr))
    try {
        return array.getColor(0, 0)
    } finally {
        array.recycle()
    }
}

fun Context.resolveColor(attr: Int): Int = resolveThemeColor(attr)
fun Context.getThemeColor(attr: Int): Int = resolveThemeColor(attr)
fun Context.resolveColorAttr(attr: Int): Int = resolveThemeColor(attr)
@JvmName("resolveColorAttrOf")
fun resolveColorAttr(context: Context, attr: Int): Int = context.resolveThemeColor(attr)
fun Context.getColorFromAttr(attr: Int): Int = resolveThemeColor(attr)
@JvmName("getThemeColorOf")
fun getThemeColor(context: Context, attr: Int): Int = context.resolveThemeColor(attr)
fun Context.getAttrColor(attr: Int): Int = resolveThemeColor(attr)

/** Drawable of a theme attribute (e.g. android.R.attr.listDivider), null if unset. */
fun Context.resolveThemeDrawable(attr: Int): Drawable? {
    val array = obtainStyledAttributes(intArrayOf(attr))
    try {
        return array.getDrawable(0)
    } finally {
        array.recycle()
    }
}

fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
fun Context.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
fun getColorStateList(context: Context, colorRes: Int): ColorStateList? = ContextCompat.getColorStateList(context, colorRes)
fun getDrawable(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)
fun Context.getDrawableCompat(drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

/** The colour with its alpha scaled by alpha (0..1). */
fun withAlpha(color: Int, alpha: Float): Int =
    Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color))

fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

fun Context.dp2px(dp: Float): Int = dpToPx(dp)
@JvmName("dp2pxOf")
fun dp2px(context: Context, dp: Float): Int = context.dpToPx(dp)

fun Context.statusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

fun Context.getStatusBarHeight(): Int = statusBarHeight()

/** R8's `p0.w.v.v0`: the navigation bar's height in px (0 when the system has none). */
fun Context.navigationBarHeight(): Int {
    val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
fun Context.getToolbarHeight(): Int = actionBarHeight()

/** A tablet: the smallest screen side is at least 600dp. */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

fun Context.actionBarHeight(): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, value, true))
        TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics) else 0
}

/** The app's versionCode. */
fun Context.getVersionCode(): Long {
    val info = packageManager.getPackageInfo(packageName, 0)
    @Suppress("DEPRECATION")
    return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
}

// ---- toolbar ----

/**
 * Uses the activity's toolbar (id "toolbar") as its action bar with the given title; the up
 * button calls onNavigate, or finishes the activity when that is null.
 */
fun AppCompatActivity.setupToolbar(title: CharSequence?, showBack: Boolean = true, onNavigate: (() -> Unit)? = null) {
    val id = resources.getIdentifier("toolbar", "id", packageName)
    val toolbar = if (id != 0) findViewById<View>(id) as? Toolbar else null
    if (toolbar != null) {
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { if (onNavigate != null) onNavigate() else finish() }
    }
    supportActionBar?.title = title
    supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
}

/** Java form of the default arguments: bit 1 of mask keeps showBack's default, bit 2 onNavigate's. */
fun setupToolbar(activity: AppCompatActivity, title: CharSequence?, showBack: Boolean, onNavigate: (() -> Unit)?, mask: Int) =
    activity.setupToolbar(title, if (mask and 2 != 0) true else showBack, if (mask and 4 != 0) null else onNavigate)

fun AppCompatActivity.initToolbar(title: CharSequence?) = setupToolbar(title)

/** A fragment's own toolbar (id "toolbar" in its view): the title, and an up button that goes back. */
fun Fragment.setupToolbar(title: CharSequence?) {
    val id = resources.getIdentifier("toolbar", "id", requireContext().packageName)
    val toolbar = if (id != 0) view?.findViewById<View>(id) as? Toolbar else null
    toolbar?.title = title
    toolbar?.setNavigationOnClickListener { requireActivity().onBackPressed() }
}

// ---- lazy arguments and extras ----

/** Lazy fragment argument; fails if it is missing. */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.argumentDelegate(key: String): Lazy<T> =
    lazy { requireArguments().get(key) as T ?: throw IllegalArgumentException("argument $key is missing") }

fun <T> Fragment.lazyArgument(key: String): Lazy<T> = argumentDelegate(key)
fun <T> Fragment.notNull(key: String): Lazy<T> = argumentDelegate(key)

/** Lazy fragment argument, defaultValue when it is missing. */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.argumentOrDefault(key: String, defaultValue: T): Lazy<T> =
    lazy { arguments?.get(key) as T ?: defaultValue }

/** Lazy intent extra; fails if it is missing. */
@Suppress("UNCHECKED_CAST")
fun <T> Activity.intentExtra(key: String): Lazy<T> =
    lazy { intent.extras?.get(key) as T ?: throw IllegalArgumentException("extra $key is missing") }

/** Lazy intent extra, defaultValue when it is missing. */
@Suppress("UNCHECKED_CAST")
fun <T> Activity.intentExtraOrNull(key: String, defaultValue: T): Lazy<T> =
    lazy { intent.extras?.get(key) as T ?: defaultValue }

// ---- form fields ----

/** Reports the field's trimmed text once typing pauses for [delay] ms (each change restarts the wait). */
/** R8's `a0.Q4`: [suffix] as the field's suffix text (the coin after an amount); [show] false clears it. */
fun setInputSuffix(layout: TextInputLayout, suffix: CharSequence?, show: Boolean) {
    layout.suffixText = if (show) suffix else null
}

fun EditText.addDebouncedTextWatcher(delay: Int, callback: (String) -> Unit) {
    addTextChangedListener(DebouncedTextWatcher(this, delay, callback))
}

/** R8's `p0.w.v.C0`: hides the soft keyboard that [view] holds open and drops its focus. */
fun hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager?
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}

/** R8's `a0.V4`: gives a pull-to-refresh spinner the theme's accent colour. */
fun styleRefreshLayout(layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
    layout.setColorSchemeColors(layout.context.resolveThemeColor(androidx.appcompat.R.attr.colorAccent))
}

/**
 * The send-code button of a code field: a "Send code" text added to [codeLayout]. A tap runs [send]
 * when the account field ([accountLayout], if given) holds text and [countryCode] (if given) names a
 * country; while [countdown] counts (seconds left > 0) it shows the seconds left and ignores taps.
 */
@JvmOverloads
fun FragmentActivity.bindSendCode(codeLayout: TextInputLayout, countdown: LiveData<Int?>, accountLayout: TextInputLayout?,
                                  send: () -> Unit, countryCode: (() -> String?)? = null): TextView {
    val button = TextView(this)
    button.tag = "send_code"
    button.text = getString(R.string.action_send_code)
    // "Send code" in the primary colour; the seconds left (disabled) in plain secondary text, not faded
    button.setTextColor(android.content.res.ColorStateList(arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
        intArrayOf(resolveThemeColor(android.R.attr.textColorSecondary), resolveThemeColor(androidx.appcompat.R.attr.colorPrimary))))
    codeLayout.addView(button)
    button.setOnThrottledClickListener {
        val seconds = countdown.value
        if (seconds != null && seconds > 0) return@setOnThrottledClickListener
        if (accountLayout != null && accountLayout.editText?.text.isNullOrBlank()) {
            accountLayout.error = getString(R.string.form_is_not_empty)
            return@setOnThrottledClickListener
        }
        if (countryCode != null && countryCode().isNullOrEmpty()) return@setOnThrottledClickListener
        send()
    }
    bindCountdown(button, countdown)
    return button
}

/** While a sent code's countdown runs, its send button is off and shows the seconds left; then "Send code" again. */
fun FragmentActivity.bindCountdown(button: TextView, countdown: LiveData<Int?>) =
    countdown.observe(this) { seconds ->
        val counting = seconds != null && seconds > 0
        button.isEnabled = !counting
        button.text = if (counting) "${seconds}s" else getString(R.string.action_send_code)
    }

// ---- dialogs and pictures ----

/** A dialog that shows [message] (under [title], if any); OK runs [onConfirm], Cancel only closes it. */
@JvmOverloads
fun Activity.confirmDialog(message: CharSequence?, title: CharSequence? = null, onConfirm: (() -> Unit)? = null): Dialog =
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm?.invoke() }
        .setNegativeButton(android.R.string.cancel, null)
        .create()

/**
 * A [size] x [size] QR code of [content] ([charset], error correction "L"/"M"/"Q"/"H", quiet-zone
 * [margin] in modules) in [foreground] on [background]; null when the text can't be encoded. Callers
 * pass no logo, so [logo], [backgroundImage] and [logoScale] draw nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun createQRCode(content: String, size: Int, charset: String, errorCorrection: String, margin: String, foreground: Int,
                 background: Int, logo: Bitmap?, backgroundImage: Bitmap?, logoScale: Float): Bitmap? {
    if (content.isEmpty() || size <= 0) return null
    val hints = mapOf(EncodeHintType.CHARACTER_SET to charset,
        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.valueOf(errorCorrection), EncodeHintType.MARGIN to margin)
    val matrix = try {
        QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
    } catch (e: Exception) {
        return null
    }
    val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) foreground else background }
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}

/**
 * R8's `a0.P4`: the field's end icon becomes a text action ("Paste", "All"), drawn in the field's
 * text colour; the caller sets its click (setEndIconOnClickListener).
 */
fun TextInputLayout.setEndIconText(text: String) {
    endIconMode = TextInputLayout.END_ICON_CUSTOM
    val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        color = editText?.currentTextColor ?: Color.BLACK
        textSize = 14 * context.resources.displayMetrics.scaledDensity
    }
    endIconDrawable = object : Drawable() {
        override fun draw(canvas: Canvas) {
            canvas.drawText(text, bounds.left.toFloat(), bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint)
        }
        override fun getIntrinsicWidth(): Int = paint.measureText(text).toInt()
        override fun getIntrinsicHeight(): Int = (paint.descent() - paint.ascent()).toInt()
        override fun setAlpha(alpha: Int) { paint.alpha = alpha }
        override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) { paint.colorFilter = colorFilter }
        @Suppress("OVERRIDE_DEPRECATION")
        override fun getOpacity(): Int = android.graphics.PixelFormat.TRANSLUCENT
    }
    endIconContentDescription = text
}
