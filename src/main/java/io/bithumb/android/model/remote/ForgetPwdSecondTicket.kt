/*
 * Wraps one non-null ticket string, with no other fields or logic.
 */
package io.bithumb.android.model.remote

data class ForgetPwdSecondTicket(
    val ticket: String
)
