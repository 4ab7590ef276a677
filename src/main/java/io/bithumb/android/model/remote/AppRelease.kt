/*
 * Update-check payload that moves between Android components as a Parcelable and answers whether
 * an update exists, is forced or can be downloaded. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order, with a 0/1 int marker before each nullable field. The version
 * checks compare versionCode and minimumVersionCode with the installed app's version code. The int
 * flags count as enabled only when they equal 1.
 */
package io.bithumb.android.model.remote

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import app.util.getVersionCode
/**
 * 版本更新数据模型
 */
data class AppRelease(
    val apkSource: ApkSource?,
    val googlePlay: String?,
    val logs: Logs?,
    val versionCode: Int,
    val versionName: String,
    val minimumVersionCode: Int?,
    val canUseSimplex: Int = 0,
    val canBkAuthUserLeverTrade: Int = 0,
    val canUnbindBk:Int = 1
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The marker tells createFromParcel whether an ApkSource follows or the field should be
        // null.
        if (apkSource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            apkSource.writeToParcel(parcel, 0)
        }
        parcel.writeString(googlePlay)
        if (logs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            logs.writeToParcel(parcel, 0)
        }
        parcel.writeInt(versionCode)
        parcel.writeString(versionName)
        // minimumVersionCode is nullable, so it gets a presence marker too; for example, 120 is
        // written as 1 and then 120.
        if (minimumVersionCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minimumVersionCode)
        }
        parcel.writeInt(canUseSimplex)
        parcel.writeInt(canBkAuthUserLeverTrade)
        parcel.writeInt(canUnbindBk)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Forced only when a minimum is set and the installed code is below it. For example, installed
     * 95 and minimum 100 give true, and a null minimum gives false.
     */
    fun isForce(context: Context): Boolean {
        var force = false
        minimumVersionCode?.let {
            val version = context.getVersionCode()
            if (version < it) {
                force = true
            }
        }
        return force
    }

    fun isNewUpdate(context: Context): Boolean {
        return versionCode > context.getVersionCode()
    }

    /**
     * 判断是否有下载连接
     */
    fun isEffective(): Boolean {
        return apkSource != null || googlePlay != null
    }

    /**
     * 是否可以使用 Simplex
     */
    fun isCanUseSimplex(): Boolean {
        return canUseSimplex==1
    }
    /**
     * 是否允许BK认证用户杠杆交易
     */
    fun isCanBkAuthUserLeverTrade(): Boolean {
        return canBkAuthUserLeverTrade==1
    }

    /**
     * 是否提供解绑入口
     */
    fun isCanUnBindBk(): Boolean {
        return canUnbindBk==1
    }

    companion object CREATOR : Parcelable.Creator<AppRelease> {
        override fun createFromParcel(parcel: Parcel): AppRelease {
            // Reads values in exactly the order writeToParcel writes them; a nonzero marker int
            // means the next value is present.
            return AppRelease(
                if (parcel.readInt() != 0) ApkSource.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) Logs.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppRelease?> {
            return arrayOfNulls(size)
        }
    }

}
