/*
 * Wraps one non-null bank name as an immutable data value.
 */
package io.bithumb.android.model.remote

data class BankMessage(val bankName: String)
