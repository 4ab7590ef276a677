/*
 * Pairs a file path with its URL and an optional absolute path.
 */
package io.bithumb.android.model.remote

import androidx.annotation.Keep

@Keep
data class FileBean(
    val path: String,
    val url: String
) {
    var absolutePath: String? = null
}
