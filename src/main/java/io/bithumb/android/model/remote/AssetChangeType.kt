package io.bithumb.android.model.remote

/**
 * Asset change type with its display message and checked state
 */
data class AssetChangeType (
        val msg: String,
        val  type: String,
        var checked : Boolean
)
