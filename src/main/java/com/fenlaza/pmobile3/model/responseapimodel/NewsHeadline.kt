/*
 * Carries one headline and makes it Parcelable. writeToParcel and Creator.createFromParcel handle
 * the seven fields in constructor order, so both must change together.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class NewsHeadline(val contentURI: String? = null,
                        val description: String? = null,
                        val logoURL: String? = null,
                        val publishedDateTime: Long? = null,
                        val publishedTime: String,
                        val source: String?,
                        val title: String?) : Parcelable {

    /**
     * writeString accepts null, so the nullable strings need no flag; only the Long does.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentURI)
        parcel.writeString(description)
        parcel.writeString(logoURL)
        // A presence flag precedes the optional timestamp
        if (publishedDateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(publishedDateTime)
        }
        parcel.writeString(publishedTime)
        parcel.writeString(source)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewsHeadline> {
        override fun createFromParcel(parcel: Parcel): NewsHeadline {
            return NewsHeadline(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NewsHeadline?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NewsHeadline> = Creator()
    }

}
