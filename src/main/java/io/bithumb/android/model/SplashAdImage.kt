/*
 * Describes a splash ad banner whose images are keyed by string in map. Only the nested
 * ImageSource is Parcelable.
 */
package io.bithumb.android.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Splash 광고 배너
 */
class SplashAdImage(
        val id: String?,
        val status: Boolean?,
        val type: String?,
        val map: Map<String, ImageSource>
) {
    /**
     * The Parcel form of an image entry, written and read field by field.
     */
    data class ImageSource(
            val id: String?,
            val language: String,
            val linkUrl: String?,
            val urlKey: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * createFromParcel reads the fields back in exactly this order, so the two must change
         * together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(language)
                writeString(linkUrl)
                writeString(urlKey)
            }
        }

        class Creator : Parcelable.Creator<ImageSource> {
            override fun newArray(size: Int): Array<ImageSource?> {
                return arrayOfNulls(size)
            }

            /**
             * The !! on language and urlKey enforces their non-null types and throws if the parcel
             * held null there.
             */
            override fun createFromParcel(source: Parcel): ImageSource {
                return with(source) {
                    ImageSource(
                            readString(),
                            readString()!!,
                            readString(),
                            readString()!!
                    )
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ImageSource> = Creator()
        }
    }
}
