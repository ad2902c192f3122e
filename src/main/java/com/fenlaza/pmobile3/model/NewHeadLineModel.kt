/*
 * Holds seven optional text fields for a headline and makes them Parcelable, so an instance can
 * travel inside an Android Bundle or Intent. writeToParcel writes the fields in declaration order.
 * Creator reads them back in that same order through the primary constructor. CREATOR exposes that
 * Creator to the framework.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

data class NewHeadLineModel(
        val title: String? = null,
        val description: String? = null,
        val publishedTime: String? = null,
        val source: String? = null,
        val logoURL: String? = null,
        val contentURI: String? = null,
        val publishedDateTime: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the argument order in createFromParcel, because swapping two
     * lines would silently swap those values after unparceling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
        writeString(publishedTime)
        writeString(source)
        writeString(logoURL)
        writeString(contentURI)
        writeString(publishedDateTime)
    }

    class Creator : Parcelable.Creator<NewHeadLineModel> {
        /**
         * Each readString fills the constructor parameter at the same position it was written, and
         * a null string comes back as null.
         */
        override fun createFromParcel(source: Parcel): NewHeadLineModel = NewHeadLineModel(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
        )
        /**
         * Slots start as null, which the framework fills in later.
         */
        override fun newArray(size: Int): Array<NewHeadLineModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewHeadLineModel> = Creator()
    }
}
