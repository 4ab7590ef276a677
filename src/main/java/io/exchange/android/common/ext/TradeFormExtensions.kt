package io.exchange.android.common.ext

import android.content.Context
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.MediatorLiveData
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.LifecycleOwner
import app.util.bindToLifecycle
import app.util.setOnThrottledClickListener
import app.util.showToast
import app.util.withAlpha

// The view, colour and LiveData helpers the spot order form calls, by the names it calls them.

/** [color] with its alpha scaled by [factor] (0..1). */
fun adjustAlpha(color: Int, factor: Float): Int = withAlpha(color, factor)

fun colorOf(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun colorStateList(context: Context, colorRes: Int): ColorStateList =
    ContextCompat.getColorStateList(context, colorRes) ?: ColorStateList.valueOf(colorOf(context, colorRes))

/** Disposes the subscription when [owner] is destroyed. */
fun Disposable.bindLifecycle(owner: LifecycleOwner): Disposable = bindToLifecycle(owner)

/** Passes on a value only when it differs from the last one. */
fun <T> LiveData<T>.distinctChanges(): LiveData<T> = distinctUntilChanged()

/** Switches to the LiveData [transform] gives for each value (none when it gives null). */
fun <X, Y> LiveData<X>.switchMapLive(transform: (X) -> LiveData<Y>?): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    var current: LiveData<Y>? = null
    result.addSource(this) { value ->
        val next = transform(value)
        if (next === current) return@addSource
        current?.let { result.removeSource(it) }
        current = next
        next?.let { source -> result.addSource(source) { result.value = it } }
    }
    return result
}

@Suppress("DEPRECATION")
fun Context.isNetworkConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    return manager.activeNetworkInfo?.isConnected == true
}

/**
 * Runs [action] when the keyboard's [actionId] key (or, for [EditorInfo.IME_NULL], the enter key)
 * is pressed in this field.
 */
fun TextView.onEditorAction(actionId: Int, action: (TextView) -> Unit) {
    setOnEditorActionListener { view, id, _ ->
        if (id == actionId || actionId == EditorInfo.IME_NULL) {
            action(view)
            true
        } else {
            false
        }
    }
}

/** A click listener that ignores repeated taps in quick succession. */
fun View.onSingleClick(listener: (View) -> Unit) = setOnThrottledClickListener(listener)

/** Sets the layout's hint (the coin unit of the field). */
fun TextInputLayout.setHintText(text: CharSequence?) {
    hint = text
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun toastMessage(context: Context, message: CharSequence?) = context.showToast(message)
