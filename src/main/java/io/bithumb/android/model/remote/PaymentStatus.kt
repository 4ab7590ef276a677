/*
 * Holds a payment status whose open flag is stored as status 1 or 0.
 */
package io.bithumb.android.model.remote

data class PaymentStatus(
    var status: Int,
    val type: Int,
    val operationStatus: Int
) {

    fun isOpen() = status == 1
    fun setOpen(open: Boolean) {
        status = if (open) 1 else 0
    }

}
