@file:JvmName("FragmentArguments")

package app.util

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment

/** The fragment argument under [key], read on first use (the typed form the order detail page calls). */
fun <F : Fragment, T> F.argument(key: String): Lazy<T> = argumentDelegate(key)

/**
 * Keeps touches that start on this view (a list header) inside it: while it is touched, its
 * parents are asked not to intercept them (so a swipe or bottom-sheet drag does not steal them).
 */
@SuppressLint("ClickableViewAccessibility")
fun View.disallowInterceptTouchEvent() {
    setOnTouchListener { v, _ ->
        v.parent?.requestDisallowInterceptTouchEvent(true)
        false
    }
}

/** The fragment argument under [key], read on first use (the form the leverage order detail calls). */
fun <F : Fragment, T> F.argumentLazy(key: String): Lazy<T> = argumentDelegate(key)

/** Takes this view out of its parent, if it has one (a list header re-added after the list's view is recreated). */
fun View.detachFromParent() {
    (parent as? android.view.ViewGroup)?.removeView(this)
}
