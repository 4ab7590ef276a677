package io.bithumb.android.model.remote

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 手续费 Config
 */
@Parcelize
data class CoinFeeConfig(
        val depositStatus: String,
        val fullName: String,
        val makerFeeRate: Double,
        val minTxAmt: String,
        val minWithdraw: String,
        val name: String,
        val takerFeeRate: Double,
        val withdrawFee: String,
        val withdrawStatus: String
) : Parcelable
