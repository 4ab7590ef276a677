package io.bithumb.android.model.stream

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * [optionName] : 파생 심볼
 * [baseAsset] : 기초 자산
 * [payoffCapScale] : 페이오프 캡 스케일
 * [durationSeconds] : 옵션 만기 시간
 * [currentCallAlpha] : 현재 콜 알파
 * [currentPutAlpha] : 현재 풋 알파
 * [status] : 상태
 */
@Parcelize
data class OptionConfig(
    val optionName: String,
    val baseAsset: String,
    val payoffCapScale: String,
    val durationSeconds: String,
    val currentCallAlpha: String,
    val currentPutAlpha: String,
    val status: Int
) : Parcelable {
    /**
     * The timestamp stays outside the constructor, so it is not parcelled and is left out of
     * equals.
     */
    var timestamp: Long? = null

    // Written by hand where the parcelize compiler plugin would generate it.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(optionName); dest.writeString(baseAsset); dest.writeString(payoffCapScale)
        dest.writeString(durationSeconds); dest.writeString(currentCallAlpha); dest.writeString(currentPutAlpha); dest.writeInt(status)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OptionConfig> {
            override fun createFromParcel(s: Parcel) = OptionConfig(s.readString()!!, s.readString()!!, s.readString()!!,
                s.readString()!!, s.readString()!!, s.readString()!!, s.readInt())
            override fun newArray(size: Int) = arrayOfNulls<OptionConfig>(size)
        }
    }
}
