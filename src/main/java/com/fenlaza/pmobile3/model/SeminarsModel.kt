/*
 * Holds ten optional text fields describing a seminar and makes the value Parcelable so it can be
 * passed between Android components. writeToParcel writes the fields in declaration order, and
 * Creator reads them back in that same order through the constructor. The two sequences must stay
 * aligned whenever a field is added or moved.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

data class SeminarsModel(val title: String? = null,
                         val author: String? = null,
                         val time: String? = null,
                         val venue: String? = null,
                         val image: String? = null,
                         val detailAuthor: String? = null,
                         val content: String? = null,
                         val outline: String? = null,
                         val firstTag: String? = null,
                         val secondTag: String? = null) : Parcelable {


    /**
     * Every field goes through writeString, which accepts null, so an all-null instance still
     * round-trips. Because all fields share one type, swapping two lines here without swapping
     * them in Creator would silently exchange their values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.also {
            it.writeString(title)
            it.writeString(author)
            it.writeString(time)
            it.writeString(venue)
            it.writeString(image)
            it.writeString(detailAuthor)
            it.writeString(content)
            it.writeString(outline)
            it.writeString(firstTag)
            it.writeString(secondTag)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SeminarsModel> {
        override fun createFromParcel(parcel: Parcel) = SeminarsModel(parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<SeminarsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeminarsModel> = Creator()
    }
}
