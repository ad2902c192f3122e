/*
 * Carries a guide header, texts and dark and light image URLs, all nullable, as a response model
 * that Android can also move through a Parcel.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class SyntheticGuideContent(
    val header: String? = null,
    val description: String? = null,
    val triggeredDesc: String? = null,
    val untriggeredDesc: String? = null,
    val imageUrlDark: String? = null,
    val imageUrlLight: String? = null
) : BaseResponseModel(), Parcelable {
    /**
     * Writes the six strings in constructor order; createFromParcel reads them back by position,
     * so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(description)
        parcel.writeString(triggeredDesc)
        parcel.writeString(untriggeredDesc)
        parcel.writeString(imageUrlDark)
        parcel.writeString(imageUrlLight)
    }

    /**
     * Zero: no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Android finds this companion by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SyntheticGuideContent> {
        override fun createFromParcel(parcel: Parcel): SyntheticGuideContent = SyntheticGuideContent(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<SyntheticGuideContent?> = arrayOfNulls(size)
    }
}
