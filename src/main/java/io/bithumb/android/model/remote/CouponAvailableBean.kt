/*
 * Reports whether a coupon is available, with an optional MessageLaug context.
 */
package io.bithumb.android.model.remote

data class CouponAvailableBean(
        val available: Boolean,
        val context: MessageLaug?
)
