/*
 * Holds a begin and end time pair as Long values.
 */
package io.bithumb.android.model

data class DateParam(
    val beginTime: Long,
    val endTime: Long
)
