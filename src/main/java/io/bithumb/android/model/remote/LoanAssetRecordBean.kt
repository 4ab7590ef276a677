package io.bithumb.android.model.remote

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import java.math.BigDecimal

@Parcelize
data class LoanAssetRecordBean(
        val time: Long,
        val amount: BigDecimal,
        val interestRemain: BigDecimal?,
        val coin: String,
        val borrowedRemain: BigDecimal?,
        val status: String,
        val type:Int):Parcelable
