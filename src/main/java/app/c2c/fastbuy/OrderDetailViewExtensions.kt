package app.c2c.fastbuy

import android.view.View
import app.ui.resource.Resource

/** Shows the view (the order detail's status cards, countdown and action buttons). */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view and frees its space. */
fun View.gone() {
    visibility = View.GONE
}

/** The data a load state carries (a success's result or the last known data), or null. */
@Suppress("UNCHECKED_CAST")
fun <T> Resource<*>?.getData(): T? = this?.data as T?
