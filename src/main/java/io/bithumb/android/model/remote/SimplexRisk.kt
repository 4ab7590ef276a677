/*
 * Pairs an optional last time, held as a nullable Long, with an isInTime flag.
 */
package io.bithumb.android.model.remote

data class SimplexRisk(
    val lastTime: Long?,
    val isInTime: Boolean
)
