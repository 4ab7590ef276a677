/*
 * Holds an invitation code, an Int state and a parent name, each of which may be null.
 */
package io.bithumb.android.model.remote

data class InviteCodeBean(
    val invitationCode: String?,
    val state: Int?,
    val parentName: String?
)
