/*
 * Pairs an optional title with an optional message, the per-language text unit that MessageLaug
 * chooses between.
 */
package io.bithumb.android.model.remote

data class MessageContent(
    val title: String?,
    val message: String?
)
