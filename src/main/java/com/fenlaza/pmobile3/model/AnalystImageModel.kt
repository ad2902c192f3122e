/*
 * Carries one nullable image address, read from the JSON key url by Gson. It passes this address
 * between Android components as a Parcelable that holds that single string.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** An image of an article or report: its address. */
data class AnalystImageModel(
    @SerializedName("url") val url: String? = null
) : Parcelable {

    /**
     * readString returns null when null was written, so a missing url survives the round trip.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AnalystImageModel> {
        override fun createFromParcel(parcel: Parcel): AnalystImageModel = AnalystImageModel(parcel)

        override fun newArray(size: Int): Array<AnalystImageModel?> = arrayOfNulls(size)
    }
}
