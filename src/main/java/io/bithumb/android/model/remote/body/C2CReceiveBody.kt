/*
 * Carries an order number together with a payment password, both required and non-null.
 */
package io.bithumb.android.model.remote.body

data class C2CReceiveBody(val orderNum: String, val paymentPwd: String)
