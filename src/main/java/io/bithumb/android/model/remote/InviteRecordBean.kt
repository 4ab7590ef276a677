/*
 * Holds one invite record: a nullable Int status and email, and two nullable Long times.
 */
package io.bithumb.android.model.remote

data class InviteRecordBean(
    val status: Int?,
    val userEmail: String?,
    val beginTime: Long?,
    val registerTime: Long?
)
