/*
 * Wraps a single non-null Boolean, isCanUpload.
 */
package io.bithumb.android.model.remote

data class IsCanUploadVideoBean(
    val isCanUpload:Boolean
)
