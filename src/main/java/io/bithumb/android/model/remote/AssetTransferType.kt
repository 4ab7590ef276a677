/*
 * Pairs a display text with its value; language stays mutable and nullable.
 */
package io.bithumb.android.model.remote

data class AssetTransferType(
        val display: String,
        val value: String,
        var language: String?
)
