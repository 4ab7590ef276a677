/*
 * Describes a plate record and maps its id to a localized display name.
 */
package io.bithumb.android.model.remote

import android.content.Context

import io.bithumb.android.model.R

data class PlateBean(
    val createTime: String,
    val id: String,
    val name: String,
    val sort: Int,
    val updateTime: String,
) {
    fun getLocaleName(context: Context): String {
        // Only the ids "Main" and "Next" use string resources, and any other id falls back to the
        // stored name.
        return when (id) {
            "Main" -> context.getString(R.string.plate_name_main)
            "Next" -> context.getString(R.string.plate_name_gem)
            else -> name
        }
    }
}
