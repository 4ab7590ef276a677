package io.bithumb.android.model.remote

/** A coin of the ETF plate (the Kotlin form of [CoinConfigKt.isETF], for Kotlin callers). */
fun CoinConfig.isETF(): Boolean = CoinConfigKt.isETF(this)
